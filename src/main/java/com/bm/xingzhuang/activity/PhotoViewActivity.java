/*
 * Full-screen image viewer. The launching intent supplies an array of image URLs and a start
 * index, and a ViewPager shows one image per page. Its adapter builds an ImageView for each page
 * as the pager asks, loads the URL into it with the app's shared options, and removes it when the
 * page is discarded.
 */
package com.bm.xingzhuang.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 描述: 查看大图，左右滑动切换
 *
 */
@InjectLayer(value = R.layout.photo_view_act)
public class PhotoViewActivity extends BaseActivity {

	@InjectView
	private ViewPager photo_view_pager;

	private String[] imageUrls;

	@InjectInit
	private void init() {
		imageUrls = getIntent().getStringArrayExtra("imageUrls");
		photo_view_pager.setAdapter(new PhotoPagerAdapter());
		// Set after the adapter exists so the index can be applied; defaults to the first page.
		photo_view_pager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}

	class PhotoPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// A missing array gives zero pages instead of throwing.
			return imageUrls == null ? 0 : imageUrls.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The object that instantiateItem returns is the page's view itself, so identity is
			// the match.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView iv = new ImageView(PhotoViewActivity.this);
			ImageLoader.getInstance().displayImage(imageUrls[position], iv,
					App.getInstance().getOptions());
			container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return iv;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added for this page.
			container.removeView((View) object);
		}
	}
}
