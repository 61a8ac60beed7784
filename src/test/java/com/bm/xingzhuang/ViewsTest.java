/*
 * Exercises two custom views hosted in a plain activity. The first is the CustomViewPagerForCase
 * carousel: its dots, taps and one-second auto-advance are driven by stepping the main looper's
 * clock. The second is ProductCountEditView, whose minus and plus buttons must keep the count
 * between one and the stock.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bm.xingzhuang.views.CustomViewPagerForCase;
import com.bm.xingzhuang.views.ProductCountEditView;
import com.bm.xingzhuang.views.RoundedCornerImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	/**
	 * JUnit creates a new instance for each test, so each test gets a freshly built activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Returns the first dot whose background was loaded from mark_focus, or -1 if there is none.
	 */
	private static int focused(LinearLayout dots) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.mark_focus) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void carouselShowsADotAPictureMovesOnEverySecondAndReportsTaps() {
		CustomViewPagerForCase carousel = new CustomViewPagerForCase(activity,
				Robolectric.buildAttributeSet().build());
		activity.setContentView(carousel);
		List<String> shown = new ArrayList<String>();
		List<Integer> tapped = new ArrayList<Integer>();
		carousel.setImageResources(new ArrayList<String>(Arrays.asList("a", "b", "c")),
				new CustomViewPagerForCase.CustomViewPagerForCaseListener() {
					public void onImageClick(int position, View imageView) {
						tapped.add(position);
					}

					public void displayImage(String imageURL, RoundedCornerImageView imageView) {
						shown.add(imageURL);
					}
				});
		// Runs the tasks already posted to the main looper before the dots and pages are
		// inspected.
		ShadowLooper.idleMainLooper();
		LinearLayout dots = carousel.findViewById(R.id.viewGroup);
		ViewPager pager = carousel.findViewById(R.id.adv_pager);
		assertEquals(3, dots.getChildCount());
		assertEquals(0, focused(dots));
		// Pages are found by using their picture URL as the tag; tapping the first page must
		// report position 0.
		pager.findViewWithTag("a").performClick();
		assertEquals(Arrays.asList(0), tapped);
		// Pages and focused dots, a second apart: wrapping after the last, then running on.
		int[][] ticks = { { 1, 1 }, { 2, 2 }, { 0, 0 }, { 1, 1 }, { 2, 2 }, { 3, 0 } };
		for (int i = 0; i < ticks.length; i++) {
			// Manual loop is off for the first three ticks and on for the last three. With it off,
			// the pages wrap from 2 back to 0. With it on, the pager goes on to page 3 while dot 3
			// mod 3 = 0 is focused.
			carousel.setIsManualLoop(i >= 3);
			// Advancing the clock by one second must trigger exactly one auto-advance.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(ticks[i][0], pager.getCurrentItem());
			assertEquals(ticks[i][1], focused(dots));
			// The frames that draw the end of the scroll; the next second starts from there.
			ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
			pager.computeScroll();
			pager.computeScroll();
		}
		// displayImage must have been asked for every URL; containsAll allows it to be asked more
		// than once.
		assertTrue(shown.containsAll(Arrays.asList("a", "b", "c")));

		// A looping carousel given no pictures has no pages and ticks on without failing.
		carousel.setImageResources(new ArrayList<String>(), null);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(0, pager.getAdapter().getCount());
		assertEquals(0, dots.getChildCount());
	}

	@Test
	public void countStaysBetweenOneAndTheStock() {
		ProductCountEditView count = new ProductCountEditView(activity);
		// Null listeners are passed, and the buttons must still change the count.
		count.setLeftReductListener(null);
		count.setRightAddListener(null);
		// The stock is 2, so the count must stay between 1 and 2.
		count.setProductCountSum("2");
		View minus = count.findViewById(R.id.bn_left_reduce);
		View plus = count.findViewById(R.id.bn_right_add);
		minus.performClick();
		assertEquals("1", count.getProductCount());
		plus.performClick();
		assertEquals("2", count.getProductCount());
		// A further plus at the stock keeps the count at 2 and shows a toast saying the quantity
		// is already at its maximum.
		plus.performClick();
		assertEquals("2", count.getProductCount());
		assertEquals("商品数量已经最大了，不能再添加了", ShadowToast.getTextOfLatestToast());
		((EditText) count.findViewById(R.id.et_product_count)).setText("9");
		assertEquals("2", count.getProductCount());
	}
}
