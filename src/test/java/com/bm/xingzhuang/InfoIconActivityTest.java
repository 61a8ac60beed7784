/*
 * Tests the picture screen against the test server. open builds it for an id, and loaded also
 * waits until the pager has pictures; collectText reads the collect label, and dotRes tells which
 * drawable a dot was made from. The cases cover paging and dots, collecting and uncollecting,
 * login redirects, sharing with and without pictures, and the toasts shown when the server refuses
 * or is down.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoIconActivity;
import com.bm.xingzhuang.activity.LoginActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class InfoIconActivityTest extends ServerTest {
	private static InfoIconActivity open(String id) {
		return Robolectric.buildActivity(InfoIconActivity.class, new Intent().putExtra("iconId", id))
				.setup().get();
	}

	private static InfoIconActivity loaded(String id) {
		InfoIconActivity a = open(id);
		// Waits for at least one page, so it suits only ids that have pictures; tests with unknown
		// ids call open and wait for the toast instead.
		await(() -> ((ViewPager) a.findViewById(R.id.info_icon_viewpager)).getAdapter().getCount() > 0);
		return a;
	}

	private static String collectText(InfoIconActivity a) {
		return ((TextView) a.findViewById(R.id.info_tv_sc)).getText().toString();
	}

	private static int dotRes(LinearLayout dots, int i) {
		// Dots are found by their Integer index tag, and the drawable's source resource tells a
		// focused dot from a blurred one.
		return shadowOf(((ImageView) dots.findViewWithTag(i)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void loadsPicturesWithOneDotEachAndPagingMovesTheFocus() throws Exception {
		InfoIconActivity a = loaded("2");
		ViewPager pager = a.findViewById(R.id.info_icon_viewpager);
		LinearLayout dots = a.findViewById(R.id.info_icon_dot);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		assertEquals("收藏", collectText(a));
		// The plus icon beside the label shows while the item is not collected and hides once it
		// is.
		assertEquals(View.VISIBLE, a.findViewById(R.id.info_im_jia).getVisibility());
		// What the pager reports while the user swipes to the second picture.
		Field listener = ViewPager.class.getDeclaredField("mOnPageChangeListener");
		// The listener field is private in ViewPager, so reflection reaches it to simulate a
		// scroll without a real swipe.
		listener.setAccessible(true);
		((ViewPager.OnPageChangeListener) listener.get(pager)).onPageScrolled(1, 0, 0);
		// Position 1 at zero offset gives dot 1 the focus drawable and turns dot 0 back to blur.
		assertEquals(R.drawable.cicle_banner_dian_focus, dotRes(dots, 1));
		assertEquals(R.drawable.cicle_banner_dian_blur, dotRes(dots, 0));
	}

	@Test
	public void collectThenUncollectIsKeptByTheServer() {
		login("1001");
		InfoIconActivity a = loaded("2");
		// One click sends a collect request; on success the label switches to the cancel text, a
		// success toast shows and the plus icon hides.
		a.findViewById(R.id.info_icon_collect_bt).performClick();
		await(() -> "取消收藏".equals(collectText(a)));
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.findViewById(R.id.info_im_jia).getVisibility());

		// A fresh screen reads the collected state back from the server, which shows it was stored
		// there and not only in the first screen.
		InfoIconActivity again = loaded("2");
		assertEquals("取消收藏", collectText(again));
		again.findViewById(R.id.info_icon_collect_bt).performClick();
		await(() -> "收藏".equals(collectText(again)));
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, again.findViewById(R.id.info_im_jia).getVisibility());
		// A third load confirms the uncollect was stored too.
		assertEquals("收藏", collectText(loaded("2")));
	}

	@Test
	public void collectAndShareOpenLoginWhenLoggedOut() {
		InfoIconActivity a = loaded("2");
		// Logged out, both collect and share start the login screen instead of acting.
		a.findViewById(R.id.info_icon_collect_bt).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.info_iv_right_bt).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The left button finishes the screen.
		a.findViewById(R.id.info_iv_left_bt).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void sharesHandTheItemToThreePlatforms() {
		login("1001");
		InfoIconActivity a = loaded("2");
		a.findViewById(R.id.info_iv_right_bt).performClick();
		// The share panel is a popup window, and Robolectric records the latest one shown.
		PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		View share = popup.getContentView();
		// The log is cleared so only the lines from the three clicks below are read.
		ShadowLog.clear();
		share.findViewById(R.id.wxfriend).performClick();
		share.findViewById(R.id.sinawb).performClick();
		share.findViewById(R.id.qqzone).performClick();
		// Each share is logged under one tag as a line that starts with "share" and the platform
		// name; the lines are joined so each platform's first line can be found.
		String log = ShadowLog.getLogsForTag("ShareSDK").stream().map(l -> l.msg)
				.collect(Collectors.joining("\n"));
		// The expected picture and link are built from the server address passed in as a system
		// property; the link carries the item id and category 2.
		String picture = System.getProperty("server") + "/img/room1.png";
		String link = System.getProperty("server") + "/news/index/detail?id=2&categoryId=2";
		for (String platform : new String[] { "WechatMoments", "SinaWeibo", "QZone" }) {
			String line = log.lines().filter(l -> l.startsWith("share " + platform + " ")).findFirst().get();
			// Each platform's line must carry the fixed title, the fixed slogan, the picture
			// address and the detail link.
			assertTrue(line, line.contains("嘉禾资讯") && line.contains("嘉禾家居：空间有限，创意无限！")
					&& line.contains(picture) && line.contains(link));
		}
		// Cancel closes the popup.
		share.findViewById(R.id.share_cancel).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void sharingWithNoPicturesSendsTheLinkWithoutAPicture() {
		login("1001");
		// The server has no item 99, so no pictures load, yet the share button still works.
		InfoIconActivity a = open("99");
		await(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
		a.findViewById(R.id.info_iv_right_bt).performClick();
		View share = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
		ShadowLog.clear();
		share.findViewById(R.id.wxfriend).performClick();
		share.findViewById(R.id.sinawb).performClick();
		share.findViewById(R.id.qqzone).performClick();
		List<String> log = ShadowLog.getLogsForTag("ShareSDK").stream().map(l -> l.msg).collect(Collectors.toList());
		// Exactly one line per platform, each with the link for id 99 and no picture path.
		assertEquals(3, log.size());
		for (String line : log) {
			assertTrue(line, line.contains("/news/index/detail?id=99&categoryId=2") && !line.contains("/img/"));
		}
	}

	@Test
	public void refusalShowsTheServersMessageAndNoServerShowsTheNetworkError() {
		open("99");
		await(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
		// Stopping the server turns the next load into a network error.
		server.stop();
		open("2");
		await(() -> "联网出错，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		// The latest dialog must be closed after the failure, so a failed load does not leave it
		// on screen.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
