/*
 * Tests the login screen against the test server. submit builds the screen, fills in phone and
 * password, and presses login. A good login stores the user id and phone and finishes the screen,
 * after which collecting on the picture screen succeeds. A wrong password shows the server's
 * message and keeps the screen open, while malformed fields show a local error and open no dialog.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.bm.xingzhuang.activity.InfoIconActivity;
import com.bm.xingzhuang.activity.LoginActivity;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {
	private static LoginActivity submit(String phone, String pwd) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) a.findViewById(R.id.login_phone)).setText(phone);
		((EditText) a.findViewById(R.id.login_pwd)).setText(pwd);
		a.findViewById(R.id.login_bt).performClick();
		return a;
	}

	@Test
	public void goodLoginStoresTheUserSoCollectReachesTheServer() {
		LoginActivity a = submit("13800138000", "123456");
		// The screen finishes only after the server replies, so the test waits for it.
		await(a::isFinishing);
		// Values are read back with string defaults, since SpUtils picks the typed getter from the
		// default's type.
		assertEquals("1001", SpUtils.get(a, Constants.USER_ID, ""));
		assertEquals("13800138000", SpUtils.get(a, Constants.PHONE, ""));

		InfoIconActivity icon = Robolectric.buildActivity(InfoIconActivity.class,
				new Intent().putExtra("iconId", "2")).setup().get();
		ViewPager pager = icon.findViewById(R.id.info_icon_viewpager);
		await(() -> pager.getAdapter().getCount() == 3);
		// A successful collect right after login shows another screen picking up the stored login.
		icon.findViewById(R.id.info_icon_collect_bt).performClick();
		await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		LoginActivity a = submit("13800138000", "654321");
		await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
	}

	@Test
	public void badFieldsShowTheirTextAndSendNothing() {
		// An empty phone fails the phone check, and the shorter password fails the password check.
		submit("", "123456");
		assertEquals(Constants.Text.WRONG_STYLE_PHONE, ShadowToast.getTextOfLatestToast());
		submit("13800138000", "12345");
		assertEquals(Constants.Text.WRONG_STYLE_PWD, ShadowToast.getTextOfLatestToast());
		// The absence of any dialog is taken to mean no request was sent.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
