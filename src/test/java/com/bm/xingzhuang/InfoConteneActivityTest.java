/*
 * Opens the article screen with an id from the intent and checks it against the test server. A
 * known id fills the title, time and body, and an unknown id shows the server's error message as a
 * toast.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoConteneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InfoConteneActivityTest extends ServerTest {
	private static InfoConteneActivity open(String id) {
		return Robolectric.buildActivity(InfoConteneActivity.class, new Intent().putExtra("infoId", id))
				.setup().get();
	}

	@Test
	public void showsTheSummaryThatTheServerHolds() {
		InfoConteneActivity a = open("3");
		TextView title = a.findViewById(R.id.info_content_title);
		// The fields are filled asynchronously, so the test waits for a non-empty title before
		// checking all three.
		await(() -> title.getText().length() > 0);
		assertEquals("【装修小结】厨房水电改造的验收要点", title.getText().toString());
		assertEquals("2026-11-08 16:20", ((TextView) a.findViewById(R.id.info_content_time)).getText().toString());
		// The body is compared after trim, so whitespace around it does not count.
		assertEquals("打压测试保持三十分钟，压力不降才算合格。",
				((TextView) a.findViewById(R.id.info_content_text)).getText().toString().trim());
	}

	@Test
	public void unknownIdShowsTheServersMessage() {
		open("99");
		await(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
	}
}
