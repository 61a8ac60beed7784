/*
 * Backs a list of user coupons with a plain BaseAdapter. getView inflates the row layout only when
 * no recycled view is passed in, finds the four text views through UniversalViewHolder, and fills
 * the date, formatted amount and state from the coupon at that position. Rows whose coupon id is
 * "1" are coloured yellow and all others gray. The constructor keeps the caller's list reference
 * rather than copying it.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.UserCoupon;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.Tools;

import java.util.List;

public class UserCouponAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Backing list; its size drives getCount, and each row reads ls.get(position).
	 */
	private List<UserCoupon> ls;
	
	public UserCouponAdapter(Context context,List<UserCoupon> ls){
		this.context = context;
		this.ls = ls;
	}
	
	@Override
	public int getCount() {
		return this.ls.size();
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
		// A recycled row arrives already inflated and is only rebound below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.user_coupon_listadapter, null);
		}
		TextView user_coup_date = UniversalViewHolder.get(convertView,
				R.id.user_coup_date);
		TextView user_coup_money = UniversalViewHolder.get(convertView,
				R.id.user_coup_money);
		TextView user_coup_state = UniversalViewHolder.get(convertView,
				R.id.user_coup_state);
		TextView user_coup_money_f = UniversalViewHolder.get(convertView,
				R.id.user_coup_money_f);
		UserCoupon data = ls.get(position);
		user_coup_date.setText(data.getDate());
		// The amount goes through Tools.getDoubleFormat before it is displayed.
		user_coup_money.setText(Tools.getDoubleFormat(data.getMoney()));
		user_coup_state.setText(data.getState());
		// Both branches set the colour of every text view. This matters because a recycled row may
		// still carry the other branch's colour.
		if(data.getCoupon_id().equals("1")){
			user_coup_date.setTextColor(context.getResources().getColor(R.color.color_yellow));
			user_coup_money.setTextColor(context.getResources().getColor(R.color.color_yellow));
			user_coup_state.setTextColor(context.getResources().getColor(R.color.color_yellow));
			user_coup_money_f.setTextColor(context.getResources().getColor(R.color.color_yellow));
		}else{
			user_coup_date.setTextColor(context.getResources().getColor(R.color.color_gray));
			user_coup_money.setTextColor(context.getResources().getColor(R.color.color_gray));
			user_coup_state.setTextColor(context.getResources().getColor(R.color.color_gray));
			user_coup_money_f.setTextColor(context.getResources().getColor(R.color.color_gray));
		}
		return convertView;
	}
  

	
}
