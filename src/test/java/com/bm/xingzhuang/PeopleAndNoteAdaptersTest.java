/*
 * Binds rows of the case, note, photo, coupon, history, area, designer and home adapters in a
 * plain activity from hand-built beans. Each test checks the shown text and what clicks do. The
 * case heart asks for login until a user id is stored, then toggles the count and calls back; the
 * note grid follows each row's photos, the photo strip caps at three and deletes in place, and the
 * small adapters map codes to labels.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bm.xingzhuang.activity.LoginActivity;
import com.bm.xingzhuang.adapter.ConstructionAdapter;
import com.bm.xingzhuang.adapter.DesignerAdapter;
import com.bm.xingzhuang.adapter.HomeAdapter;
import com.bm.xingzhuang.adapter.MyAreaChoiceAdapter;
import com.bm.xingzhuang.adapter.NoteAdapter;
import com.bm.xingzhuang.adapter.NotePhotoAdapter;
import com.bm.xingzhuang.adapter.PhotoAdapter;
import com.bm.xingzhuang.adapter.UserCouponAdapter;
import com.bm.xingzhuang.adapter.UserHistoryAdapter;
import com.bm.xingzhuang.bean.AreaBean;
import com.bm.xingzhuang.bean.CaseBean;
import com.bm.xingzhuang.bean.DesignerBean;
import com.bm.xingzhuang.bean.HomeBean;
import com.bm.xingzhuang.bean.NoteBean;
import com.bm.xingzhuang.bean.UserCoupon;
import com.bm.xingzhuang.bean.UserHistory;
import com.bm.xingzhuang.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PeopleAndNoteAdaptersTest extends AdapterTest {
	@Test
	public void caseHeartChangesTheCountWhenLoggedInAndOpensLoginOtherwise() {
		CaseBean c = new CaseBean();
		c.setTitle("样板间");
		c.setCount("7");
		c.setIsCollect("0");
		// The callback records each call, so both the order and the positions can be checked after
		// the clicks.
		List<String> calls = new ArrayList<String>();
		ConstructionAdapter adapter = new ConstructionAdapter(activity, Arrays.asList(c), R.layout.item_construction,
				new ConstructionAdapter.BuildingCallBack() {
					public void setZan(int position) {
						calls.add("setZan" + position);
					}

					public void cancelZan(int position) {
						calls.add("cancelZan" + position);
					}
				});
		View row = row(adapter, 0);
		TextView heart = row.findViewById(R.id.tv_collect);
		// No user id is stored yet, so the click starts the login screen and leaves the count
		// alone.
		heart.performClick();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Storing an id under the key the adapter reads counts as being logged in; a String value
		// makes SpUtils store it as a string.
		SpUtils.put(activity, "user_id", "1001");
		// With isCollect "0" the first click likes: the shown count goes from 7 to 8 and setZan(0)
		// is called. The second click unlikes, writing 7 back into the bean and calling
		// cancelZan(0).
		heart.performClick();
		assertEquals("8", heart.getText().toString());
		heart.performClick();
		assertEquals("7", c.getCount());
		assertEquals(Arrays.asList("setZan0", "cancelZan0"), calls);
		// The icon holder's background must come from the orang_circle drawable.
		assertEquals(R.drawable.orang_circle,
				shadowOf(row.findViewById(R.id.ll_iv).getBackground()).getCreatedFromResId());
	}

	@Test
	public void notesFillTheirGridAndThePhotoStripShowsAtMostThree() {
		NoteBean note = new NoteBean();
		note.setUserName("小李");
		note.setType("日记");
		note.setImageUrls(new String[] { "a", "b" });
		// The second note is empty and is used below to rebind a recycled row.
		NoteAdapter notes = new NoteAdapter(activity, Arrays.asList(note, new NoteBean()), R.layout.item_note);
		View row = row(notes, 0);
		assertEquals("小李", text(row, R.id.life_user_name));
		assertEquals(2, ((GridView) row.findViewById(R.id.gv_list)).getAdapter().getCount());
		// The grid gets a PhotoAdapter with one cell per image URL, two here.
		assertSame(PhotoAdapter.class, ((GridView) row.findViewById(R.id.gv_list)).getAdapter().getClass());
		// The row recycled for a note with no photos shows none of the first note's.
		notes.getView(1, row, null);
		// The old row passed as convertView is reused rather than inflated, so a null parent is
		// enough, and its grid adapter must be null afterwards.
		assertNull(((GridView) row.findViewById(R.id.gv_list)).getAdapter());

		List<String> photos = new ArrayList<String>(Arrays.asList("1", "2", "3", "4", "5"));
		List<Integer> deleted = new ArrayList<Integer>();
		// deleted::add is the delete callback, recording each position clicked.
		NotePhotoAdapter strip = new NotePhotoAdapter(activity, photos, R.layout.item_note_photo, deleted::add);
		// Five photos are given, but the strip reports only three.
		assertEquals(3, strip.getCount());
		// The delete at position 1 removes "2" from the caller's own list and reports position 1.
		row(strip, 1).findViewById(R.id.iv_delete).performClick();
		assertEquals(Arrays.asList("1", "3", "4", "5"), photos);
		assertEquals(Arrays.asList(1), deleted);
		// subList(2, 4) removes 4 and 5, leaving [1, 3]; with two photos left, the row at position
		// 1 hides its delete button.
		photos.subList(2, 4).clear();
		assertEquals(View.GONE, row(strip, 1).findViewById(R.id.iv_delete).getVisibility());
	}

	@Test
	public void couponsHistoryAreasAndPeopleShowTheirFields() {
		// The two coupons differ only in id, money and position, so those decide the color.
		// Amounts are padded and rounded to two places: 5 gives 5.00 and 12.345 gives 12.35.
		UserCoupon yellow = new UserCoupon();
		yellow.setCoupon_id("1");
		yellow.setMoney(5);
		UserCoupon gray = new UserCoupon();
		gray.setCoupon_id("2");
		gray.setMoney(12.345);
		UserCouponAdapter coupons = new UserCouponAdapter(activity, Arrays.asList(yellow, gray));
		TextView first = row(coupons, 0).findViewById(R.id.user_coup_money);
		TextView second = row(coupons, 1).findViewById(R.id.user_coup_money);
		assertEquals("5.00", first.getText().toString());
		assertEquals("12.35", second.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.color_yellow), first.getCurrentTextColor());
		assertEquals(activity.getResources().getColor(R.color.color_gray), second.getCurrentTextColor());

		// History type codes 1 to 6 map in order to these six bracketed labels, and tv_title shows
		// only the label, not the title "t".
		String[] labels = { "【正在施工】", "【风格案例】", "【案例展示】", "【新闻资讯】", "【装修日记】", "【商品】" };
		for (int type = 1; type <= 6; type++) {
			UserHistory h = new UserHistory();
			h.setType(String.valueOf(type));
			h.setTitle("t");
			View hrow = row(new UserHistoryAdapter(activity, Arrays.asList(h), R.layout.item_user_history), 0);
			assertEquals(labels[type - 1], text(hrow, R.id.tv_title));
		}

		AreaBean area = new AreaBean();
		area.setProvinceName("广东");
		area.setCityName("深圳");
		area.setDistrictName("南山");
		String[] names = { "广东", "深圳", "南山" };
		// The last constructor argument picks the level shown: 1 province, 2 city, 3 district.
		for (int type = 1; type <= 3; type++) {
			View arow = row(new MyAreaChoiceAdapter(activity, Arrays.asList(area), R.layout.item_area, type), 0);
			assertEquals(names[type - 1], text(arow, R.id.myarea));
		}

		DesignerBean d = new DesignerBean();
		d.setName("张工");
		d.setWorkYears("8年");
		d.setCaseCount("30");
		View drow = row(new DesignerAdapter(activity, Arrays.asList(d), R.layout.item_designer), 0);
		assertEquals("8年", text(drow, R.id.tv_work_years));
		assertEquals("30", text(drow, R.id.tv_case_count));

		HomeBean home = new HomeBean();
		// Style code "1" gives the heading 推荐日记, and the created time is shown as given.
		home.setStyle("1");
		home.setContent("c");
		home.setCreatedTime("2026-12-01");
		View homeRow = row(new HomeAdapter(activity, Arrays.asList(home), R.layout.item_home), 0);
		assertEquals("推荐日记", text(homeRow, R.id.tv_title));
		assertEquals("2026-12-01", text(homeRow, R.id.tv_created_at));
	}
}
