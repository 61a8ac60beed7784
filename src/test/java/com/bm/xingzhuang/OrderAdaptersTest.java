/*
 * Binds rows of the order adapters in a plain activity from hand-built beans, with no server. It
 * checks what each row shows and what its buttons do. The pay, remind and confirm buttons toast
 * their action with the row position, the to-be-reviewed row lists its products in a nested list
 * and its delete removes the order, and order and cart lines format their count and price.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bm.xingzhuang.adapter.OrderAdapter;
import com.bm.xingzhuang.adapter.OrderProductAdapter;
import com.bm.xingzhuang.adapter.UserIndeDFHAdapter;
import com.bm.xingzhuang.adapter.UserIndeDFKAdapter;
import com.bm.xingzhuang.adapter.UserIndeDPJAdapter;
import com.bm.xingzhuang.adapter.UserIndeDSHAdapter;
import com.bm.xingzhuang.bean.OrderBean;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.bean.UserIndeDFH;
import com.bm.xingzhuang.bean.UserIndeDFK;
import com.bm.xingzhuang.bean.UserIndeDPJ;
import com.bm.xingzhuang.bean.UserIndeDSH;
import com.bm.xingzhuang.bean.UserShopping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderAdaptersTest extends AdapterTest {
	@Test
	public void dfkDfhDshRowsShowTheOrderAndToastTheirActionWithThePosition() {
		// Row 1 of two is bound, so a toast ending in 1 shows the position reaches the click
		// handler rather than a fixed 0.
		View dfk = row(new UserIndeDFKAdapter(activity, Arrays.asList(new UserIndeDFK(0, "a", "¥1"),
				new UserIndeDFK(0, "沙发", "¥1200"))), 1);
		assertEquals("沙发", text(dfk, R.id.user_inde_dfk_js));
		assertEquals("¥1200", text(dfk, R.id.user_inde_dfk_price));
		dfk.findViewById(R.id.user_inde_dfk_bg).performClick();
		assertEquals("确认付款1", ShadowToast.getTextOfLatestToast());

		View dfh = row(new UserIndeDFHAdapter(activity, Arrays.asList(new UserIndeDFH(R.drawable.red_heart, "床", "¥900"))), 0);
		assertEquals("床", text(dfh, R.id.user_inde_dfh_js));
		dfh.findViewById(R.id.user_inde_dfh_bg).performClick();
		assertEquals("提醒发货0", ShadowToast.getTextOfLatestToast());

		View dsh = row(new UserIndeDSHAdapter(activity, Arrays.asList(new UserIndeDSH(R.drawable.red_heart, "柜", "¥300"))), 0);
		assertEquals("¥300", text(dsh, R.id.user_inde_dsh_price));
		dsh.findViewById(R.id.user_inde_dsh_bg).performClick();
		assertEquals("确认收货0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dpjRowListsItsProductsAndDeleteRemovesTheRow() {
		// Both orders share one product bean, and only their totals differ, so after the delete
		// the totals show which order is left.
		ProductBean p = new ProductBean();
		p.setDes("餐桌");
		p.setPrice("¥800");
		p.setProductNum("2");
		List<UserIndeDPJ> orders = new ArrayList<UserIndeDPJ>();
		for (String total : new String[] { "¥800", "¥50" }) {
			UserIndeDPJ order = new UserIndeDPJ();
			order.setTotalPrice(total);
			order.setListProduct(Arrays.asList(p));
			orders.add(order);
		}
		UserIndeDPJAdapter adapter = new UserIndeDPJAdapter(activity, orders);
		// Binding the parent row also gives its nested list an adapter for that order's products.
		View row = row(adapter, 0);
		assertEquals("¥800", text(row, R.id.tv_total_price));
		// The nested product rows are inflated on their own with a fresh ListView as parent.
		ListAdapter products = ((ListView) row.findViewById(R.id.list_all_order_child)).getAdapter();
		View product = products.getView(0, null, new ListView(activity));
		assertEquals("餐桌", text(product, R.id.tv_des));
		assertEquals("2", text(product, R.id.tv_count));
		assertEquals("¥800", text(product, R.id.tv_price));
		// The delete removes the row from the caller's own list, so that list now starts with the
		// ¥50 order and the count drops from 2 to 1.
		row.findViewById(R.id.user_all_dpj_delete).performClick();
		assertEquals(1, adapter.getCount());
		assertEquals("¥50", orders.get(0).getTotalPrice());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void orderLinesShowTheirCountAndCartItemsTheirPrice() {
		OrderBean line = new OrderBean();
		line.setIntroduce("台灯");
		line.setPrice("¥99");
		line.setCount("3");
		View order = row(new OrderAdapter(activity, Arrays.asList(line), R.layout.item_order), 0);
		assertEquals("台灯", text(order, R.id.introduce));
		// The count gets a multiplication-sign prefix, so 3 shows as ×3.
		assertEquals("×3", text(order, R.id.count));

		UserShopping item = new UserShopping();
		item.setShoppingDescribe("[A]沙发");
		// The price shows as the yen sign plus the double's plain text, so 1200.5 gives ¥1200.5,
		// not padded to two decimals.
		item.setShoppingPrice(1200.5);
		item.setShoppingNum(2);
		View cart = row(new OrderProductAdapter(activity, Arrays.asList(item), R.layout.item_order_product), 0);
		assertEquals("¥1200.5", text(cart, R.id.tv_price));
		assertEquals("2", text(cart, R.id.tv_count));
		assertEquals("[A]沙发", text(cart, R.id.tv_des));
	}
}
