/*
 * Shows a mixed list of information items using one row layout that holds two alternative
 * sections, and picks the section to show by category id. Category "1" fills the summary section
 * and category "2" fills the information section; tapping either section opens its detail screen
 * with the item id. Each section has a heart that toggles a like. The bean's count and flag change
 * first, then the host is told through LifeCallBack, and then the list is redrawn to show the new
 * values. Without a stored user id, the summary heart opens the login screen and the information
 * heart does nothing.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.activity.InfoConteneActivity;
import com.bm.xingzhuang.activity.InfoIconActivity;
import com.bm.xingzhuang.activity.LoginActivity;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.Information;
import com.bm.xingzhuang.holder.UniversalViewHolder;
import com.bm.xingzhuang.utils.SpUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class InfoAdapter extends BaseAdapter {
	private Context context;

	private List<Information> ls;
	/**
	 * Overwritten from SpUtils on each heart tap, so the login check sees the current login state.
	 */
	private String user = "";
	private LifeCallBack callBack;


	public InfoAdapter(Context context, List<Information> ls,LifeCallBack callBack) {
		super();
		this.context = context;
		this.ls = ls;
		this.callBack=callBack;
		
	}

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

		// A row view is reused when the list offers one, so everything below, including the click
		// listeners, is set again on each call.
		if (convertView == null) {
			
			convertView = LayoutInflater.from(context).inflate(
					R.layout.info_listadapter, null);
		}
		ImageView fitmentIcon = UniversalViewHolder.get(convertView,
				R.id.listadap_fitmentIcon);// 装修小结图标

		TextView zxInformation = UniversalViewHolder.get(convertView,
				R.id.listadap_zxInformation);// 装修小结标题

		TextView date = UniversalViewHolder.get(convertView, R.id.listadap_date);// 时间

		TextView content = UniversalViewHolder.get(convertView,
				R.id.listadap_content);// 内容

		LinearLayout listadap_lin_likeIcon = UniversalViewHolder.get(
				convertView, R.id.listadap_lin_likeIcon);// 点赞

		final ImageView likeIcon = UniversalViewHolder.get(convertView,
				R.id.listadap_likeIcon);// 点赞图标

		TextView likeNumber = UniversalViewHolder.get(convertView,
				R.id.listadap_likeNumber);// 点赞数量

		TextView title = UniversalViewHolder.get(convertView,
				R.id.listadap_title);// 资讯标题
		TextView fbData = UniversalViewHolder.get(convertView,
				R.id.listadap_fb_date);// 发布时间

		ImageView zxIcon = UniversalViewHolder.get(convertView,
				R.id.listadap_zx_Icon);// 咨询图标

		LinearLayout listadap_lin_tp_likeIcon = UniversalViewHolder.get(
				convertView, R.id.listadap_lin_tp_likeIcon);// 资询点赞
		final ImageView zxdz = UniversalViewHolder.get(convertView,
				R.id.listadap_tp_likeIcon);// 资询点赞图标
		TextView zxdznum = UniversalViewHolder.get(convertView,
				R.id.listadap_tp_likeNumber);// 资询点赞数量

		final LinearLayout llInfo = UniversalViewHolder.get(convertView,
				R.id.info_list_info);// 装修小结布局

		final LinearLayout llIcon = UniversalViewHolder.get(convertView,
				R.id.info_list_icon);// 资讯布局

		final Information data = ls.get(position);

		// Only "1" and "2" set which section is visible; with any other id the row keeps the
		// visibility it had before.
		if (data.getCategoryId().equals("1")) {

			ImageLoader.getInstance().displayImage(data.getFitmentIconUrl(),
					fitmentIcon, App.getInstance().getOptions());

			SpannableString ss = new SpannableString(data.getZxInformation());
			// The first six characters are bolded and coloured black; a shorter title is bolded
			// whole.
			ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, Math.min(6, ss.length()),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Math.min(6, ss.length()),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			zxInformation.setText(ss);

			date.setText(data.getDate());

			// The content is parsed as HTML, so any tags in it are shown as formatting rather than
			// as text.
			content.setText(Html.fromHtml(data.getContent()));

			// Appending an empty string turns the numeric count into text; an int passed directly
			// to setText would be read as a string resource id.
			likeNumber.setText(data.getLikeNumber() + "");
			llInfo.setVisibility(View.VISIBLE);
			llIcon.setVisibility(View.GONE);
		} else if (data.getCategoryId().equals("2")) {

			SpannableString s = new SpannableString(data.getZxInformation());
			s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, Math.min(6, s.length()),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Math.min(6, s.length()),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			title.setText(s);

			fbData.setText(data.getDate());

			ImageLoader.getInstance().displayImage(data.getFitmentIconUrl(),
					zxIcon, App.getInstance().getOptions());

			zxdznum.setText(data.getLikeNumber() + "");
			llInfo.setVisibility(View.GONE);
			llIcon.setVisibility(View.VISIBLE);

		}
		// Both sections get click listeners on every bind, but only the visible section can be
		// tapped. The summary section opens InfoConteneActivity with the id as "infoId", and the
		// information section opens InfoIconActivity with the id as "iconId".
		llIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context, InfoIconActivity.class);
				intent.putExtra("iconId", data.getId());
				context.startActivity(intent);

			}
		});

		llInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(context, InfoConteneActivity.class);
				intent.putExtra("infoId", data.getId());
				context.startActivity(intent);
			}
		});

		listadap_lin_likeIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				user = (String) SpUtils.get(context, "user_id", "");
				if (!TextUtils.isEmpty(user)) {

					// Only "0" means not liked; any other value is handled as liked. Example:
					// count 5 with isZan "0" becomes 6 with "1", and addCollect gets the id; a
					// second tap gives back 5 and "0", and cancelCollect gets the id.
					if (data.getIsZan().equals("0")) {
						likeIcon.setImageResource(R.drawable.red_heart);
						callBack.addCollect(data.getId());
						data.setLikeNumber(data.getLikeNumber()+1);
						data.setIsZan("1");
						// notifyDataSetChanged rebinds the rows, and the check at the end of
						// getView then sets both hearts from the updated flag.
						InfoAdapter.this.notifyDataSetChanged();
					} else {
						likeIcon.setImageResource(R.drawable.grey_heart);
						callBack.cancelCollect(data.getId());
						data.setLikeNumber(data.getLikeNumber()-1);
						data.setIsZan("0");
						InfoAdapter.this.notifyDataSetChanged();
					}

				} else {
					context.startActivity(new Intent(context,
							LoginActivity.class));

				}

			}
		});
		listadap_lin_tp_likeIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggles the same bean fields as the summary heart, so a like from either heart
				// is the same like.
				user = (String) SpUtils.get(context, "user_id", "");
				if (!TextUtils.isEmpty(user)) {

					if (data.getIsZan().equals("0")) {
						zxdz.setImageResource(R.drawable.red_heart);
						callBack.addCollect(data.getId());
						data.setLikeNumber(data.getLikeNumber()+1);
						data.setIsZan("1");
						InfoAdapter.this.notifyDataSetChanged();
					} else {
						zxdz.setImageResource(R.drawable.grey_heart);
						callBack.cancelCollect(data.getId());
						data.setLikeNumber(data.getLikeNumber()-1);
						data.setIsZan("0");
						InfoAdapter.this.notifyDataSetChanged();
					}

				}

			}
		});
		// Both hearts are set from the flag, whichever section is visible, so a reused row never
		// keeps another item's heart.
		if (data.getIsZan().equals("0")) {
			likeIcon.setImageResource(R.drawable.grey_heart);
			zxdz.setImageResource(R.drawable.grey_heart);
		} else {
			likeIcon.setImageResource(R.drawable.red_heart);
			zxdz.setImageResource(R.drawable.red_heart);
		}

		return convertView;
	}

	/**
	 * The host receives only the item id; the bean's count and flag have already changed before
	 * either method is called.
	 */
	public interface LifeCallBack {
		
		//点赞
		public void addCollect(String infoId);
		//取消点赞
		public void cancelCollect(String infoId);

	}
}
