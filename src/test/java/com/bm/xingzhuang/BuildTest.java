package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xingzhuang.activity.InfoIconActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
	@Test
	public void infoIconActivityOpensWithInjectedViews() {
		System.setProperty("server", "http://127.0.0.1:1");
		InfoIconActivity activity = Robolectric.buildActivity(InfoIconActivity.class,
				new Intent().putExtra("iconId", "1")).setup().get();
		ViewPager pager = activity.findViewById(R.id.info_icon_viewpager);
		assertNotNull(pager.getAdapter());
		assertEquals("收藏", ((TextView) activity.findViewById(R.id.info_tv_sc)).getText().toString());
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.info_icon_dot)).getChildCount());
	}
}
