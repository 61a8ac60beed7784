/*
 * Lists UserIndeDSH entries in a BaseAdapter. Each row shows an icon set as a background drawable
 * resource, a description, a price, and a tappable text view. Clicking that view shows a toast
 * with a fixed message followed by the row's position.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.bean.UserIndeDSH;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.ToastUtil;

import java.util.List;

public class UserIndeDSHAdapter extends BaseAdapter {

	private Context c;
	private List<UserIndeDSH> ls ;
	
	public UserIndeDSHAdapter(Context c,List<UserIndeDSH> ls) {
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
		if(convertView==null){
			// Inflated only when no recycled view is given; otherwise the existing row is rebound.
			convertView = LayoutInflater.from(c).inflate(R.layout.user_inde_dshlistadapter, null);
		}
		ImageView user_inde_dsh_icon = UniversalViewHolder.get(convertView, R.id.user_inde_dsh_icon);
		TextView user_inde_dsh_js = UniversalViewHolder.get(convertView, R.id.user_inde_dsh_js);
		TextView user_inde_dsh_price = UniversalViewHolder.get(convertView, R.id.user_inde_dsh_price);
		TextView user_inde_dsh_bg = UniversalViewHolder.get(convertView, R.id.user_inde_dsh_bg);
		UserIndeDSH data = ls.get(position);
		// The icon value must be a drawable resource id from this app; 0 clears the background.
		user_inde_dsh_icon.setBackgroundResource(data.getIndentDSHIcon());
		user_inde_dsh_js.setText(data.getIndentDSHDescribe());
		user_inde_dsh_price.setText(data.getIndentDSHPrice());
		// The listener is replaced on each bind, so a view recycled from row 2 to row 7 toasts 7,
		// not 2.
		user_inde_dsh_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.showToast(c, "确认收货"+position);
			}
		});
		return convertView;
	}

}
