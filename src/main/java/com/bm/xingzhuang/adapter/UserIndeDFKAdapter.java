/*
 * Lists UserIndeDFK entries in a BaseAdapter. The description and price come from the entry at the
 * position, but the icon ignores the entry: it always loads one fixed remote image through
 * Universal Image Loader, using App's display options. Tapping the action view shows a toast with
 * a fixed message plus the row's position.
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
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.UserIndeDFK;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UserIndeDFKAdapter extends BaseAdapter {

	private Context c;
	private List<UserIndeDFK> ls ;
	
	public UserIndeDFKAdapter(Context c,List<UserIndeDFK> ls) {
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
		// The same image address is used for every row, whatever the entry holds.
		String mrtx = "http://img2.imgtn.bdimg.com/it/u=694080943,6768907&fm=21&gp=0.jpg";
		if(convertView==null){
			convertView = LayoutInflater.from(c).inflate(R.layout.user_inde_dfklistadapter, null);
		}
		ImageView user_inde_dfk_icon = UniversalViewHolder.get(convertView, R.id.user_inde_dfk_icon);
		TextView user_inde_dfk_js = UniversalViewHolder.get(convertView, R.id.user_inde_dfk_js);
		TextView user_inde_dfk_price = UniversalViewHolder.get(convertView, R.id.user_inde_dfk_price);
		TextView user_inde_dfk_bg = UniversalViewHolder.get(convertView, R.id.user_inde_dfk_bg);
		// data supplies only the two text fields; the icon below does not read it.
		UserIndeDFK data = ls.get(position);
		// The load is asynchronous and targets the reused ImageView, with options taken from
		// App.getInstance().
		ImageLoader.getInstance().displayImage(mrtx, user_inde_dfk_icon, App.getInstance().getOptions());
		user_inde_dfk_js.setText(data.getIndentDFKDescribe());
		user_inde_dfk_price.setText(data.getIndentDFKPrice());
		// The listener is re-set on every bind, so the position in the toast matches the row the
		// recycled view currently shows.
		user_inde_dfk_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.showToast(c, "确认付款"+position);
			}
		});
		return convertView;
	}

}
