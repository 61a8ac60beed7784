/*
 * Shows image URLs in square cells, two per row, with the size worked out from the screen width.
 * Each image is loaded through the app's ImageLoader options.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.utils.CommonAdapter;
import com.bm.xingzhuang.views.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageAdapter extends CommonAdapter<String> {

	private LayoutInflater inflater;
	private Context context;
	private int width;

	public ImageAdapter(Context context, List<String> listItems,
			int itemLayoutId) {
		super(context, listItems, itemLayoutId);
		this.context = context;
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay(); // 获取屏幕分辨率，（用于适配机型）
		// The width is read once, at construction, so later size changes of the display do not
		// change the cell size.
		width = display.getWidth();
	}

	@Override
	public void convert(ViewHolder helper, String imgUrl, int position) {
		ImageView iv_image = helper.getView(R.id.iv_img);
		ViewGroup.LayoutParams lp = iv_image.getLayoutParams();
		// Each cell is half of the screen width less 50 pixels. Example: a 1080-pixel screen gives
		// (1080-50)/2 = 515, so each cell is 515 by 515.
		lp.width = (width-50) / 2;
		lp.height = lp.width;
		iv_image.setLayoutParams(lp);
		ImageLoader.getInstance().displayImage(imgUrl, iv_image,
				App.instance.getOptions());

	}

}
