/*
 * Lists UserIndeDFH entries in a BaseAdapter. Each row shows an icon set as a background drawable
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
import com.bm.xingzhuang.bean.UserIndeDFH;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.ToastUtil;

import java.util.List;

public class UserIndeDFHAdapter extends BaseAdapter {

	private Context c;
	private List<UserIndeDFH> ls ;
	
	public UserIndeDFHAdapter(Context c,List<UserIndeDFH> ls) {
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
			// Inflated only for a fresh row; recycled rows skip this and are rebound below.
			convertView = LayoutInflater.from(c).inflate(R.layout.user_inde_dfhlistadapter, null);
		}
		ImageView user_inde_dfh_icon = UniversalViewHolder.get(convertView, R.id.user_inde_dfh_icon);
		TextView user_inde_dfh_js = UniversalViewHolder.get(convertView, R.id.user_inde_dfh_js);
		TextView user_inde_dfh_price = UniversalViewHolder.get(convertView, R.id.user_inde_dfh_price);
		TextView user_inde_dfh_bg = UniversalViewHolder.get(convertView, R.id.user_inde_dfh_bg);
		UserIndeDFH data = ls.get(position);
		// The icon value is used as a drawable resource id, not a URL, so entries must carry ids
		// from this app's resources; 0 clears the background.
		user_inde_dfh_icon.setBackgroundResource(data.getIndentDFHIcon());
		user_inde_dfh_js.setText(data.getIndentDFHDescribe());
		user_inde_dfh_price.setText(data.getIndentDFHPrice());
		// A new listener is set on every bind and replaces the old one, so the toast reports the
		// position the view shows now. For example, a view recycled from row 0 to row 5 toasts the
		// text followed by 5.
		user_inde_dfh_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.showToast(c, "提醒发货"+position);
			}
		});
		return convertView;
	}

}
