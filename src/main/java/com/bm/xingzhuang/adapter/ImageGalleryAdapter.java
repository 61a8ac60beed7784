/*
 * Feeds a Gallery with ImageViews built up front from a list of URLs, one view per URL, and hands
 * the same views out again as positions wrap round. The array starts with no views in it, so
 * createReflectedImages must run before the gallery asks for views. getView and getItem both map a
 * position onto an index of the list.
 */
package com.bm.xingzhuang.adapter;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bm.xingzhuang.app.App;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Gallery adapter that pretends to be endless by reporting Integer.MAX_VALUE items and wrapping
 * positions onto the image list; with no images it reports none.
 */
public class ImageGalleryAdapter extends BaseAdapter {

	private ImageView[] mImages;

	private Context context;

	private ArrayList<String> imgList;

	private int select = 0;

	public ImageGalleryAdapter(Context context, ArrayList<String> imgList) {
		this.context = context;
		this.imgList = imgList;
		mImages = new ImageView[imgList.size()];
	}

	public boolean createReflectedImages() {
		int index = 0;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Each view is a fifth of the screen height wide and two sevenths tall. The division runs
		// before the multiplication, so a 1920-pixel screen gives 384 by 548 (1920/7 is 274, times
		// 2).
		int screenHeight = display.getHeight();
		
		for (String imageUrl : imgList) {
			
			ImageView imageView = new ImageView(context);
			
			ImageLoader.getInstance().displayImage(imageUrl, imageView, App.instance.getOptions());
			Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(screenHeight/5, screenHeight/7*2);
			imageView.setLayoutParams(layoutParams);
			
			imageView.setPadding(0, 20, 0, 20);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Views are stored in list order, so the index of a view matches the index of its URL.
			mImages[index++] = imageView;
		}

		// Returns true in every case. Calling the method again builds new views and replaces the
		// earlier ones.
		return true;
	}

	public int getCount() {
		return imgList.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	/**
	 * Positions past the list size are wrapped here as in getView.
	 */
	public Object getItem(int position) {
		return mImages[position % imgList.size()];
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Stores the id in select, then asks the attached gallery to redraw.
	 */
	public void notifyDataSetChange(int albumId) {
		select = albumId;
		super.notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// 循环显示图片
		int i = position % imgList.size();
		return mImages[i];
	}

}
