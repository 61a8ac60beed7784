/*
 * Binds home feed rows with content, created time and a fixed title chosen by the item's style.
 * The image is loaded as a circle through the app's ImageLoader options, or a placeholder is shown
 * when the item has no URL.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.HomeBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeAdapter extends CommonAdapter<HomeBean> {

	private Context context;

	public HomeAdapter(Context context, List<HomeBean> listItems, int itemLayoutId) {
		super(context, listItems, itemLayoutId);
		this.context=context;

	}

	@Override
	public void convert(ViewHolder helper, HomeBean item, int position) {

		TextView tv_title = helper.getView(R.id.tv_title);

		ImageView iv_image = helper.getView(R.id.iv_img);
		TextView tv_content = helper.getView(R.id.tv_content);
		TextView tv_created_at = helper.getView(R.id.tv_created_at);
		tv_content.setText(item.getContent());
		
		// Empty time and image are cleared, so a recycled row keeps no old value.
		if(item.getCreatedTime()!=null&&!"".equals(item.getCreatedTime())){
			tv_created_at.setText(item.getCreatedTime());
		} else {
			tv_created_at.setText("");
		}
		// Style "1" shows the diary title; any other value shows the information title. A null
		// style throws NullPointerException here.
		if (item.getStyle().equals("1")) {
			tv_title.setText("推荐日记");

		} else {
			tv_title.setText("资讯信息");
		}

		if (item.getImgUrl() != null && !"".equals(item.getImgUrl())) {
			ImageLoader.getInstance().displayImage(item.getImgUrl(), iv_image,
					App.instance.getOptionsCircle());
		} else {
			// Cancelling any pending load first keeps an earlier request for this reused view from
			// replacing the placeholder later.
			ImageLoader.getInstance().cancelDisplayTask(iv_image);
			iv_image.setImageResource(R.drawable.ic_picture);
		}

	}

}
