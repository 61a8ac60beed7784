/*
 * Checks that tapping the second of three thumbnails starts an intent that, when used to launch
 * PhotoViewActivity, gives a pager over all three pictures with index 1 as its current page. The
 * thumbnail comes from PhotoAdapter.getView, and the started intent is read back from the host
 * activity's shadow.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.bm.xingzhuang.activity.PhotoViewActivity;
import com.bm.xingzhuang.adapter.PhotoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
	@Test
	public void thumbnailOpensTheViewerAtItsPicture() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Only the number and order of these URLs are checked, never their content.
		String[] urls = { "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png" };
		GridView grid = new GridView(host);
		View thumb = new PhotoAdapter(host, urls).getView(1, null, grid);
		thumb.findViewById(R.id.iv_image).performClick();
		// getNextStartedActivity takes the intent the click started off the shadow's queue, and
		// that same intent then launches the viewer.
		Intent intent = shadowOf(host).getNextStartedActivity();
		PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
		ViewPager pager = viewer.findViewById(R.id.photo_view_pager);
		assertEquals(3, pager.getAdapter().getCount());
		// Index 1 is the zero-based position of the thumbnail that was tapped.
		assertEquals(1, pager.getCurrentItem());
	}
}
