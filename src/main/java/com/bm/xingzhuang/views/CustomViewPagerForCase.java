/*
 * Shows a carousel of images from URLs in a ViewPager, with a row of dots marking the current
 * page, and advances it automatically. setImageResources builds one dot per URL, installs the
 * adapter and starts the timer. A Handler runnable moves one page, and the pager's idle callback
 * re-arms it one second later, so each move schedules the next. Touching the pager cancels the
 * pending move until the finger lifts. The adapter recycles removed image views and leaves loading
 * and clicks to a caller's listener. In loop mode the page count is endless and indexes wrap by
 * the image count.
 */
package com.bm.xingzhuang.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.xingzhuang.R;

import java.util.ArrayList;

public class CustomViewPagerForCase extends LinearLayout
{
	private Context mContext;
	private CustomViewPagerForCaseAdapter mAdvAdapter;
	private ViewPager mAdvPager = null;

	private LinearLayout viewGroup = null;// 圆点容器
	private ImageView mImageView = null;

	private ImageView[] mImageViews = null;// 圆点数组

	/**
	 * Image count from setImageResources; outside loop mode the timer wraps to page 0 when the
	 * index reaches it.
	 */
	private int size;
	private float mScale;
	/**
	 * Page the timer advances from; onPageSelected keeps it in step with swipes.
	 */
	private int mImageIndex = 0;
	private boolean isManualLoop = false;
	private ViewGroup mGroup;



	private Handler mHandler = new Handler();
	/**
	 * Moves one page per post and does not repost itself; the SCROLL_STATE_IDLE callback schedules
	 * the next tick.
	 */
	private Runnable mImageTimerTask = new Runnable() {
		@Override
		public void run() {
			// Ticks do nothing until setImageResources has built the dot array.
			if (null != mImageViews) {
				mImageIndex++;

				// Outside loop mode with 3 images the index goes 1, 2, then 3 equals size and
				// resets to 0, jumping back to the first page; in loop mode it keeps growing.
				if (isManualLoop || mImageIndex != size) {
					mAdvPager.setCurrentItem(mImageIndex);
				} else {
					mImageIndex=0;
					mAdvPager.setCurrentItem(mImageIndex);
				}
			}
		}
	};

	/**
	 * Inflates no layout and sets no fields; only the two-argument constructor builds the pager
	 * and dot container the other methods use.
	 */
	public CustomViewPagerForCase(Context context) {
		super(context);
	}

	public CustomViewPagerForCase(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mScale = context.getResources().getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(R.layout.viewpagernew, this);
		viewGroup = (LinearLayout) findViewById(R.id.viewGroup);
		mAdvPager = (ViewPager) findViewById(R.id.adv_pager);
		mAdvPager.setOnPageChangeListener(new GuidePageChangeListener());
		mAdvPager.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Any action other than lifting, such as down or move, cancels the pending tick;
				// lifting schedules a fresh one.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					startImageTimerTask();
					break;

				default:
					stopImageTimerTask();
					break;
				}
				// Returning false leaves the touch to the pager, so swiping still works.
				return false;
			}
		});
		// The same view as viewGroup, found by the same id; dots are added through this reference.
		mGroup = (ViewGroup)findViewById(R.id.viewGroup);

	}

	/**
	 * Calling again clears the old dots and replaces the adapter; an empty list gives no dots and
	 * no pages.
	 */
	public void setImageResources(ArrayList<String> imageUrlList,CustomViewPagerForCaseListener imageCycleViewListener) {
		// 清除所有子视图
		mGroup.removeAllViews();

		// 图片广告数量
		size = imageUrlList.size();
		mImageViews = new ImageView[size];
		LayoutParams layout=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// An 8-pixel left margin between dots, not scaled by screen density.
		layout.setMargins(8,0,0,0);
		for (int i = 0; i < size; i++)
		{

			mImageView = new ImageView(mContext);
			mImageView.setLayoutParams(layout);
			mImageViews[i] = mImageView;
			// The first dot starts focused, matching page 0 of the new adapter.
			if (i == 0)
			{
				mImageViews[i]
						.setBackgroundResource(R.drawable.mark_focus);
			}
			else
			{
				mImageViews[i]
						.setBackgroundResource(R.drawable.mark_unfocus);
			}

			mGroup.addView(mImageViews[i]);
		}

		mAdvAdapter = new CustomViewPagerForCaseAdapter(mContext, imageUrlList, imageCycleViewListener);
		mAdvPager.setAdapter(mAdvAdapter);
		startImageTimerTask();
	}

	/**
	 * 设置是否循环轮播
	 */
	public void setIsManualLoop(boolean isManualLoop) {
		this.isManualLoop = isManualLoop;
	}

	/**
	 * 开始轮播
	 */
	public void startImageCycle() {
		startImageTimerTask();
	}

	/**
	 * 暂停轮播
	 */
	public void pushImageCycle() {
		stopImageTimerTask();
	}

	/**
	 * 开始轮播
	 */
	private void startImageTimerTask() {
		// Removing first keeps at most one tick pending, so repeated starts never stack and speed
		// up the carousel.
		stopImageTimerTask();
		// 1秒后滚动到下一张
		mHandler.postDelayed(mImageTimerTask, 1000);
	}

	/**
	 * 停止轮播
	 */
	private void stopImageTimerTask() {
		mHandler.removeCallbacks(mImageTimerTask);
	}

	/**
	 * 页面切换的监听事件
	 */
	private final class GuidePageChangeListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (state) {
			// Restarting here keeps the carousel cycling after each automatic or manual page change.
			case ViewPager.SCROLL_STATE_IDLE:// 滑动结束
				startImageTimerTask();
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int index) {
			// Storing the raw page lets the timer continue from a page the user swiped to.
			mImageIndex = index;
			int count = mImageViews.length;
			if (isManualLoop) {
				// In loop mode page 7 with 3 images focuses dot 1; outside loop mode the page
				// already lies within the dot array.
				index %= count;
			}

			mImageViews[index].setBackgroundResource(R.drawable.mark_focus);
			for (int i = 0; i < count; i++) {
				if (index != i) {
					mImageViews[i]
							.setBackgroundResource(R.drawable.mark_unfocus);
				}
			}

		}
	}

	/**
	 * 填充ViewPager的页面适配器
	 */
	private class CustomViewPagerForCaseAdapter extends PagerAdapter {

		private CustomViewPagerForCaseListener mImageCycleViewListener;
		private Context mContext;
		private ArrayList<String> mAdList = new ArrayList<String>();
		/**
		 * Views handed back by destroyItem; instantiateItem takes from here before creating new
		 * ones.
		 */
		private ArrayList<RoundedCornerImageView> mImageViewCacheList;

		public CustomViewPagerForCaseAdapter(Context context,
				ArrayList<String> adList,
				CustomViewPagerForCaseListener imageCycleViewListener) {
			this.mContext = context;
			this.mAdList = adList;
			this.mImageCycleViewListener = imageCycleViewListener;
			this.mImageViewCacheList = new ArrayList<RoundedCornerImageView>();
		}

		@Override
		public int getCount() {
			// Looping mode reports Integer.MAX_VALUE pages so scrolling never reaches an end;
			// getPosition maps each page back to a real image. An empty list has no pages.
			return isManualLoop && !mAdList.isEmpty() ? Integer.MAX_VALUE : mAdList.size();
		}

		private int getPosition(int position) {
			// Maps a pager page to an image index; in loop mode page 5 of 3 images gives 2.
			return isManualLoop ? position % mAdList.size() : position;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			String imageUrl = mAdList.get(getPosition(position));

			RoundedCornerImageView imageView = null;
			if (mImageViewCacheList.isEmpty()) {
				imageView = new RoundedCornerImageView(mContext);
				LayoutParams layout = new LayoutParams(
						 LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				imageView.setLayoutParams(layout);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			} else {
				// A reused view keeps its layout and scale type; the listener, tag and image are
				// set again below.
				imageView = mImageViewCacheList.remove(0);
			}

			// 设置图片点击监听
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reports the image index, not the raw pager page.
					mImageCycleViewListener.onImageClick(getPosition(position),
							v);
				}
			});
			// The tag records the URL this view is now bound to.
			imageView.setTag(imageUrl);
			container.addView(imageView);

			//显示网络图片
			mImageCycleViewListener.displayImage(imageUrl, imageView);

			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			RoundedCornerImageView view = (RoundedCornerImageView) object;
			container.removeView(view);
			// Cached so a later page can reuse the view instead of creating one.
			mImageViewCacheList.add(view);

		}
	}

	/**
	 * 轮播控件的监听事件
	 */
	public interface CustomViewPagerForCaseListener {
		/**
		 * 单击图片事件
		 * 
		 * @param position
		 * @param imageView
		 */
		public void onImageClick(int position, View imageView);

		/**
		 * 显示图片
		 * 
		 * @param imageURL
		 * @param imageView
		 */
		public void displayImage(String imageURL, RoundedCornerImageView imageView);
	}

}
