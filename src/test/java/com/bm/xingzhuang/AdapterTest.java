/*
 * Base for adapter tests. Before each test it stops the shared image loader from fetching over the
 * network and builds a started plain activity to inflate rows in. After each test it allows
 * downloads again, so the singleton does not carry the setting into later tests.
 */
package com.bm.xingzhuang;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binds adapter rows in a plain activity; image downloads are off, as no server is up. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTest {
	protected Activity activity;

	@Before
	public void setUpActivity() {
		ImageLoader.getInstance().denyNetworkDownloads(true);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void allowDownloads() {
		ImageLoader.getInstance().denyNetworkDownloads(false);
	}

	protected View row(BaseAdapter adapter, int position) {
		// No recycled view is passed, so every call inflates a fresh row; the new ListView only
		// serves as parent for the layout params.
		return adapter.getView(position, null, new ListView(activity));
	}

	/**
	 * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
	 * lacks it.
	 */
	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
