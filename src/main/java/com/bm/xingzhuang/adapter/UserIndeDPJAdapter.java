/*
 * Lists orders, each row holding a total price and a nested MyListView of that order's products,
 * bound by a fresh ProductAdapter. Tapping the evaluate button starts UserIndetEvaluateActivity
 * and passes a copy of the order's product list as an extra. Tapping delete removes the order from
 * the backing list and redraws. Both listeners capture the position and product list of the
 * current bind, so they are re-created each time getView runs.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.activity.UserIndetEvaluateActivity;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.bean.UserIndeDPJ;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.ToastUtil;
import com.bm.xingzhuang.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class UserIndeDPJAdapter extends BaseAdapter {

	private Context c;
	private List<UserIndeDPJ> ls;

	public UserIndeDPJAdapter(Context c, List<UserIndeDPJ> ls) {
		this.c = c;
		this.ls = ls;
	}

	@Override
	public int getCount() {
		return ls.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(c).inflate(
					R.layout.user_inde_dpjlistadapter, null);
		}
		TextView tv_total_price = UniversalViewHolder.get(convertView,
				R.id.tv_total_price);
		MyListView listView = UniversalViewHolder.get(convertView,
				R.id.list_all_order_child);
		RelativeLayout user_inde_pj_bt = UniversalViewHolder.get(convertView,
				R.id.user_inde_pj_bt);
		RelativeLayout user_all_dpj_delete = UniversalViewHolder.get(
				convertView, R.id.user_all_dpj_delete);
		// The constructor stores the caller's list itself, so this reads the caller's data
		// directly.
		UserIndeDPJ data = ls.get(position);
		tv_total_price.setText(data.getTotalPrice());
			List<ProductBean> listItem = data.getListProduct() ;
			// A new ProductAdapter is built on every bind, because a recycled view may still show
			// another order's products.
			ProductAdapter adapter = new ProductAdapter(c, listItem, R.layout.item_all_order);
			listView.setAdapter(adapter);

		// 评价
		user_inde_pj_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(c, UserIndetEvaluateActivity.class);
				// The product list is copied into an ArrayList so it can travel as a Serializable
				// extra, which also requires ProductBean to be serializable.
				intent.putExtra("listProduct", new ArrayList<ProductBean>(listItem));
				c.startActivity(intent);
			}
		});

		// 删除订单
		user_all_dpj_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This removes the order from the caller's own list, so the caller sees it gone as
				// well; notifyDataSetChanged then rebinds the rows that shifted up.
				ls.remove(position);
				UserIndeDPJAdapter.this.notifyDataSetChanged();
				ToastUtil.showToast(c, "删除成功");
			}
		});
		return convertView;
	}

}
