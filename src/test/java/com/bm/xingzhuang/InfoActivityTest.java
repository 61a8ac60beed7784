/*
 * Runs the information list screen against the test server. open builds the screen and waits until
 * the list holds four rows; row inflates a fresh view for a position, and likes reads that row's
 * like count. The tests cover the two row kinds, short titles, liking and unliking, and where each
 * click leads.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoActivity;
import com.bm.xingzhuang.activity.InfoConteneActivity;
import com.bm.xingzhuang.activity.InfoIconActivity;
import com.bm.xingzhuang.activity.LoginActivity;
import com.bm.xingzhuang.adapter.InfoAdapter;
import com.bm.xingzhuang.bean.Information;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InfoActivityTest extends ServerTest {
	/**
	 * Set again by every open, so the helpers always read the list of the latest screen.
	 */
	private ListView list;

	private InfoActivity open() {
		InfoActivity a = Robolectric.buildActivity(InfoActivity.class).setup().get();
		list = a.findViewById(R.id.info_list);
		// The list loads asynchronously, and the test server's list is expected to hold four
		// items.
		await(() -> list.getAdapter().getCount() == 4);
		return a;
	}

	private View row(int i) {
		// Passing null forces a fresh inflate, so each call reflects the adapter's current data
		// rather than an old view.
		return list.getAdapter().getView(i, null, list);
	}

	private String likes(int i) {
		return ((TextView) row(i).findViewById(R.id.listadap_likeNumber)).getText().toString();
	}

	@Test
	public void listsBothRowKinds() {
		open();
		// Row 0 is a text item and row 1 a picture item; every row holds both sub-layouts and
		// shows only one of them.
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.info_list_info).getVisibility());
		assertEquals(View.GONE, row(0).findViewById(R.id.info_list_icon).getVisibility());
		assertEquals(View.VISIBLE, row(1).findViewById(R.id.info_list_icon).getVisibility());
		assertEquals("【装修资讯】北欧风客厅实景图",
				((TextView) row(1).findViewById(R.id.listadap_title)).getText().toString());
	}

	@Test
	public void titlesShorterThanTheBoldPartShowWhole() {
		InfoActivity a = open();
		// Categories "1" and "2" cover both layouts; each item has a two-character title and empty
		// content, and the title must show unchanged in either layout.
		List<Information> items = new ArrayList<Information>();
		for (String category : new String[] { "1", "2" }) {
			Information item = new Information();
			item.setCategoryId(category);
			item.setZxInformation("短讯");
			item.setContent("");
			item.setIsZan("0");
			items.add(item);
		}
		// The third argument is passed as null; these rows are only inflated, never clicked.
		InfoAdapter adapter = new InfoAdapter(a, items, null);
		assertEquals("短讯", ((TextView) adapter.getView(0, null, list).findViewById(R.id.listadap_zxInformation))
				.getText().toString());
		assertEquals("短讯",
				((TextView) adapter.getView(1, null, list).findViewById(R.id.listadap_title)).getText().toString());
	}

	@Test
	public void likeAndUnlikeReachTheServer() {
		// Liking needs a logged-in user, so the test logs in as user 1001 first.
		login("1001");
		open();
		row(0).findViewById(R.id.listadap_lin_likeIcon).performClick();
		await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
		// Reopening reads the count back from the server rather than from the old row: 12 becomes
		// 13 after the like, then returns to 12 after the unlike.
		open();
		assertEquals("13", likes(0));
		row(0).findViewById(R.id.listadap_lin_likeIcon).performClick();
		await(() -> "取消点赞成功".equals(ShadowToast.getTextOfLatestToast()));
		open();
		assertEquals("12", likes(0));
	}

	@Test
	public void rowsOpenTheirScreensAndLoggedOutLikeOpensLogin() {
		InfoActivity a = open();
		// The picture part of row 1 starts the picture screen with iconId 2, and the text part of
		// row 0 starts the content screen with infoId 1.
		row(1).findViewById(R.id.info_list_icon).performClick();
		Intent icon = shadowOf(a).getNextStartedActivity();
		assertEquals(InfoIconActivity.class.getName(), icon.getComponent().getClassName());
		assertEquals("2", icon.getStringExtra("iconId"));
		row(0).findViewById(R.id.info_list_info).performClick();
		Intent info = shadowOf(a).getNextStartedActivity();
		assertEquals(InfoConteneActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("1", info.getStringExtra("infoId"));
		// Without a login, the like click starts the login screen instead of sending a request.
		row(0).findViewById(R.id.listadap_lin_likeIcon).performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
