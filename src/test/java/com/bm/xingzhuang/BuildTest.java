/*
 * Checks that opening the picture screen for item "2" wires up its views: the pager has an
 * adapter, the collect label shows its not-collected text, and the dot strip gets three dots once
 * the data arrives.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoIconActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BuildTest extends ServerTest {
	@Test
	public void infoIconActivityOpensWithInjectedViews() {
		InfoIconActivity activity = Robolectric.buildActivity(InfoIconActivity.class,
				new Intent().putExtra("iconId", "2")).setup().get();
		ViewPager pager = activity.findViewById(R.id.info_icon_viewpager);
		assertNotNull(pager.getAdapter());
		assertEquals("收藏", ((TextView) activity.findViewById(R.id.info_tv_sc)).getText().toString());
		LinearLayout dots = activity.findViewById(R.id.info_icon_dot);
		// The dots are added only after the asynchronous load, so the test waits on the count
		// instead of asserting at once.
		await(() -> dots.getChildCount() == 3);
	}
}
