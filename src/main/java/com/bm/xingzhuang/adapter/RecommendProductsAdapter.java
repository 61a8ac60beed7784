/*
 * Binds each RecommendProductsBean into a recycled item view from CommonAdapter, filling a
 * description, a yen-prefixed price and an image loaded asynchronously through Universal Image
 * Loader. The constructor reads the default display's width once, and convert sizes every image
 * from that cached value as a square, so the image's size does not depend on the row's content.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.bean.RecommendProductsBean;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RecommendProductsAdapter extends CommonAdapter<RecommendProductsBean> {
	private Context context;
	private LayoutInflater inflater ;
	private int position;
	/**
	 * Display width in pixels, read once in the constructor and reused for every row.
	 */
	private int width = 0;

	public RecommendProductsAdapter(Context context, List<RecommendProductsBean> listItems, int itemLayoutId) {
		super(context, listItems, itemLayoutId);
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		width =  display.getWidth();
	}

	@Override
	public void convert(ViewHolder helper, RecommendProductsBean item, int position) {
		TextView tv_content = helper.getView(R.id.tv_content);
		ImageView iv_image = helper.getView(R.id.iv_img);
		TextView tv_price = helper.getView(R.id.tv_price);

		ViewGroup.LayoutParams lp = iv_image.getLayoutParams();
		// The side is half of what is left after subtracting 120 pixels; on a 1080-pixel-wide
		// display (1080-120)/2 = 480, and the height gets the same value.
		lp.width=(width-120)/2;
		lp.height=(width-120)/2;
		iv_image.setLayoutParams(lp);
		tv_content.setText(item.getContent());
		tv_price.setText("¥"+item.getPrice());

		// The load runs asynchronously into the reused view, using the display options held by
		// App.instance.
		ImageLoader.getInstance().displayImage(item.getImgUrl(), iv_image, App.instance.getOptions());
	}

}
