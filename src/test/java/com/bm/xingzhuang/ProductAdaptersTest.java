/*
 * Binds sample beans through the app's adapters and checks the rows they render. The tests cover
 * price and brand formats, the struck-through old price, single selection in the color grid, and
 * how many review photo slots are shown. They also check the viewer intent a review photo starts,
 * the hot-word backgrounds that repeat every four words, and how the gallery maps positions past
 * its end. The shared activity and the row and text helpers are inherited from AdapterTest.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.activity.PhotoViewActivity;
import com.bm.xingzhuang.adapter.HotWordsAdapter;
import com.bm.xingzhuang.adapter.ImageAdapter;
import com.bm.xingzhuang.adapter.ImageGalleryAdapter;
import com.bm.xingzhuang.adapter.MyColorGridViewAdapter;
import com.bm.xingzhuang.adapter.ProductDetailDiscussListViewAdapter;
import com.bm.xingzhuang.adapter.ProductInfoAdapter;
import com.bm.xingzhuang.adapter.RecommendListAdapter;
import com.bm.xingzhuang.adapter.RecommendProductsAdapter;
import com.bm.xingzhuang.bean.ColorBean;
import com.bm.xingzhuang.bean.KeyWordsBean;
import com.bm.xingzhuang.bean.ProductDiscussBean;
import com.bm.xingzhuang.bean.ProductInfoBean;
import com.bm.xingzhuang.bean.RecommendBean;
import com.bm.xingzhuang.bean.RecommendProductsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProductAdaptersTest extends AdapterTest {
	@Test
	public void recommendedProductsShowPricesWithTheOldOneStruckThrough() {
		RecommendBean r = new RecommendBean();
		r.setBrand("宜家");
		r.setProductName("书架");
		r.setCouponPrice("199");
		r.setOldPrice("299");
		// Expected formats: the brand sits in square brackets, and each price gets a "¥ " prefix
		// with a space.
		View row = row(new RecommendListAdapter(activity, Arrays.asList(r), R.layout.item_recommend), 0);
		assertEquals("[宜家]", text(row, R.id.recommend_item_textbrand));
		assertEquals("¥ 199", text(row, R.id.recommend_item_nowprice));
		TextView old = row.findViewById(R.id.recommend_item_oldprice);
		assertEquals("¥ 299", old.getText().toString());
		// The strike-through is a flag on the paint, not part of the text, so the test checks the
		// paint's flag bits.
		assertTrue((old.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

		ProductInfoBean info = new ProductInfoBean();
		info.setBrand("A");
		info.setPrice("99");
		info.setIntegral("120");
		View card = row(new ProductInfoAdapter(activity, Arrays.asList(info), R.layout.item_product_info), 0);
		assertEquals("¥ 99", text(card, R.id.text_price));
		assertEquals("[A]", text(card, R.id.text_brand));
		// The points value is prefixed with 积分 and a colon, with no space.
		assertEquals("积分:120", text(card, R.id.text_integral));

		RecommendProductsBean rp = new RecommendProductsBean();
		rp.setContent("抱枕");
		rp.setPrice("39");
		View cell = row(new RecommendProductsAdapter(activity, Arrays.asList(rp), R.layout.item_recommend_product), 0);
		// Unlike the other adapters, this price has no space after the ¥ sign.
		assertEquals("¥39", text(cell, R.id.tv_price));
		View image = row(new ImageAdapter(activity, Arrays.asList("x"), R.layout.item_image), 0);
		View iv = image.findViewById(R.id.iv_img);
		// Only checks that the image cell is square, not its size.
		assertEquals(iv.getLayoutParams().width, iv.getLayoutParams().height);
	}

	@Test
	public void colorGridHighlightsOnlyTheTappedCellAndReportsIt() {
		ArrayList<ColorBean> colors = new ArrayList<ColorBean>();
		for (String c : new String[] { "白", "黑" }) {
			ColorBean b = new ColorBean();
			b.setColor(c);
			// White costs 100 and black 120, so the pair that is reported shows which cell was
			// tapped.
			b.setPrice(c.equals("白") ? "100" : "120");
			colors.add(b);
		}
		MyColorGridViewAdapter adapter = new MyColorGridViewAdapter(activity, colors, R.layout.item_color);
		List<String> picked = new ArrayList<String>();
		// The listener receives the tapped color's name and price; for the black cell they join to
		// "黑120".
		adapter.setData((name, price) -> picked.add(name + price));
		TextView white = row(adapter, 0).findViewById(R.id.color_item);
		TextView black = row(adapter, 1).findViewById(R.id.color_item);
		// Before any tap, the first cell is already selected.
		assertTrue(white.isSelected());
		black.performClick();
		assertFalse(white.isSelected());
		assertTrue(black.isSelected());
		// Only the tap is reported. Showing white as selected at the start added nothing to
		// picked.
		assertEquals(Arrays.asList("黑120"), picked);
	}

	@Test
	public void reviewsShowUpToThreePhotosAndATapOpensTheViewerAtIt() {
		int[] slots = { R.id.imagediscuss_01, R.id.imagediscuss_02, R.id.imagediscuss_03 };
		// Expected visibility of the three slots for 0 to 4 photos. With no photos all slots are
		// GONE. With some photos the unused slots are INVISIBLE, and a fourth photo shows nothing
		// beyond the three slots.
		int[][] shown = { { View.GONE, View.GONE, View.GONE }, { View.VISIBLE, View.INVISIBLE, View.INVISIBLE },
				{ View.VISIBLE, View.VISIBLE, View.INVISIBLE }, { View.VISIBLE, View.VISIBLE, View.VISIBLE },
				{ View.VISIBLE, View.VISIBLE, View.VISIBLE } };
		// n goes up to 4 so that the case with more photos than slots is covered.
		for (int n = 0; n <= 4; n++) {
			ProductDiscussBean review = new ProductDiscussBean();
			review.setNickName("小王");
			review.setImageUrlList(new ArrayList<String>());
			for (int i = 1; i <= n; i++) {
				review.getImageUrlList().add("p" + i);
			}
			View row = new ProductDetailDiscussListViewAdapter(activity, Arrays.asList(review),
					R.layout.item_product_discuss).getView(0, null, null);
			assertEquals("小王", text(row, R.id.customer_nickname));
			for (int i = 0; i < 3; i++) {
				// The message names n and the slot, so a failure shows which case broke.
				assertEquals("photos " + n + " slot " + i, shown[n][i], row.findViewById(slots[i]).getVisibility());
			}
			// With three photos, tapping the third slot must start PhotoViewActivity with all
			// three URLs and position 2, the zero-based index of that slot.
			if (n == 3) {
				row.findViewById(R.id.imagediscuss_03).performClick();
				Intent intent = shadowOf(activity).getNextStartedActivity();
				assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
				assertArrayEquals(new String[] { "p1", "p2", "p3" }, intent.getStringArrayExtra("imageUrls"));
				assertEquals(2, intent.getIntExtra("position", -1));
			}
		}
		// A review with no photo list and no head, bound into a row that showed another reviewer's head.
		ProductDiscussBean bare = new ProductDiscussBean();
		ProductDetailDiscussListViewAdapter adapter = new ProductDetailDiscussListViewAdapter(activity,
				Arrays.asList(bare), R.layout.item_product_discuss);
		// The row is built once and its head is given a different picture; the row is then rebound
		// through convertView. The head must fall back to ic_picture and not keep red_heart.
		View row = adapter.getView(0, null, null);
		ImageView head = row.findViewById(R.id.customer_head);
		head.setImageResource(R.drawable.red_heart);
		adapter.getView(0, row, null);
		// getCreatedFromResId gives the resource the drawable was loaded from.
		assertEquals(R.drawable.ic_picture, shadowOf(head.getDrawable()).getCreatedFromResId());
		// A review whose photo list was never set must hide all three slots, as an empty list
		// does.
		for (int slot : slots) {
			assertEquals(View.GONE, row.findViewById(slot).getVisibility());
		}
	}

	@Test
	public void hotWordsCycleFourBackgroundsAndTheGalleryWrapsItsPictures() {
		List<KeyWordsBean> words = new ArrayList<KeyWordsBean>();
		for (int i = 0; i < 5; i++) {
			KeyWordsBean w = new KeyWordsBean();
			w.setKeyWords("词" + i);
			words.add(w);
		}
		HotWordsAdapter adapter = new HotWordsAdapter(activity, words, R.layout.item_hot_words);
		// There are five words but four backgrounds, so word 4 is red again: the background index
		// is the position mod 4.
		int[] backgrounds = { R.drawable.btn_red, R.drawable.btn_green, R.drawable.btn_blue, R.drawable.btn_grey,
				R.drawable.btn_red };
		for (int i = 0; i < 5; i++) {
			TextView button = row(adapter, i).findViewById(R.id.btn_hot_words);
			assertEquals("词" + i, button.getText().toString());
			assertEquals(backgrounds[i], shadowOf(button.getBackground()).getCreatedFromResId());
		}

		ImageGalleryAdapter gallery = new ImageGalleryAdapter(activity, new ArrayList<String>(Arrays.asList("a", "b")));
		assertTrue(gallery.createReflectedImages());
		// With two pictures, position 5 maps to 5 mod 2 = 1. It returns the very same view object
		// as position 1, and getItem(5) returns that view too.
		assertSame(gallery.getView(1, null, null), gallery.getView(5, null, null));
		assertSame(gallery.getView(1, null, null), gallery.getItem(5));
		// Position 0 maps to a different view than position 5.
		assertNotEquals(gallery.getView(0, null, null), gallery.getView(5, null, null));
		// Measuring and laying out a Gallery over an empty adapter must create no children and
		// throw nothing.
		Gallery empty = new Gallery(activity);
		empty.setAdapter(new ImageGalleryAdapter(activity, new ArrayList<String>()));
		empty.measure(480, 200);
		empty.layout(0, 0, 480, 200);
		assertEquals(0, empty.getChildCount());
	}
}
