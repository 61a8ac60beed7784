/*
 * Shows the images of one item, whose id comes from the "iconId" extra, in a swipeable pager with
 * a row of position dots, and lets the user share the item or toggle it as a favourite. init wires
 * the views and the share popup, then getIcon posts the detail request. FastHttpHander reports
 * back through ok or err, and the request key (0 detail, 1 add favourite, 2 remove favourite)
 * picks the parsing branch in ok. The detail reply fills lsIcon, sets isSc and the collect label,
 * and hands the list to the adapter, which builds the dots. Sharing and collecting both read the
 * stored "user_id" and open LoginActivity when it is empty.
 */
package com.bm.xingzhuang.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.android.pc.ioc.app.Ioc;
import com.android.pc.ioc.inject.InjectHttpErr;
import com.android.pc.ioc.inject.InjectHttpOk;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.bm.xingzhuang.R;
import com.bm.xingzhuang.app.App;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.ShareUtil;
import com.bm.xingzhuang.utils.SpUtils;
import com.bm.xingzhuang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 图标
 *
 */

@InjectLayer(value = R.layout.info_icon_act)
public class InfoIconActivity extends BaseActivity implements View.OnClickListener {

	@InjectView
	private ViewPager info_icon_viewpager;

	/**
	 * The adapter reads lsIcon directly for its page count and image addresses.
	 */
	private MyPagerAdapter pagerAdapter;

	/**
	 * Filled only by a successful detail reply, in server order; onClick uses its first entry as
	 * the share image.
	 */
	private List<String> lsIcon; // 图片地址列表

	private int screenHigh;// 屏幕高
	/**
	 * Used only to size the dots: width >> 5 is one thirty-second of the screen, so a 1080 px wide
	 * screen gives 33 px dots.
	 */
	private int screenWide;// 屏幕宽

	@InjectView
	private ImageView info_iv_left_bt;
	@InjectView
	private ImageView info_iv_right_bt;
	@InjectView
	private RelativeLayout info_icon_collect_bt;
	@InjectView
	private ImageView info_im_jia;

	private PopupWindow sharePopupWindow;
	private View shareView;

	private Button share_cancel;

	private TextView wxfriend; // 分享到微信朋友圈
	private TextView sinawb; // 分享到新浪微博
	private TextView qqzone; // 分享到QQ空间
	private ShareUtil share;

	/**
	 * Holds one ImageView per image, each tagged with its index so the page listener can find it
	 * with findViewWithTag.
	 */
	private LinearLayout dot;

	private Context context = this;

	/**
	 * Set in getPopupWindow; the share link embeds id, so id must already be read when that method
	 * runs.
	 */
	private String fxcontent;// 分享内容
	private String url;// 分享链接

	@InjectView
	private TextView info_tv_sc;
	private String id;// 图标ID
	private String userid;// 用户ID
	
	 private int currentPagePosition;   //记录当前ViewPager 的位置
	
	/**
	 * Starts false and is set from the detail reply's is_favorite; it chooses whether the collect
	 * button adds or removes the favourite.
	 */
	private boolean isSc = false;// 判断是否收藏

	/**
	 * Order matters here: id is read before getPopupWindow because the share link uses it,
	 * shareView must be inflated before its buttons are looked up, and lsIcon and the adapter must
	 * exist before getIcon, whose reply appends to lsIcon. When no user is stored, userid is the
	 * empty default.
	 */
	@InjectInit
	private void init() {
		userid = (String) SpUtils.get(InfoIconActivity.this, "user_id",
				"");
		id = getIntent().getExtras().getString("iconId");
		dot = (LinearLayout) this.findViewById(R.id.info_icon_dot);
		getPopupWindow();

		share_cancel = (Button) shareView.findViewById(R.id.share_cancel);
		wxfriend = (TextView) shareView.findViewById(R.id.wxfriend);
		sinawb = (TextView) shareView.findViewById(R.id.sinawb);
		qqzone = (TextView) shareView.findViewById(R.id.qqzone);

		share_cancel.setOnClickListener(this);
		wxfriend.setOnClickListener(this);
		sinawb.setOnClickListener(this);
		qqzone.setOnClickListener(this);

		info_iv_left_bt.setOnClickListener(this);
		info_iv_right_bt.setOnClickListener(this);

		info_icon_collect_bt.setOnClickListener(this);

		getDisplayMetrics();
		lsIcon = new ArrayList<String>();
		pagerAdapter = new MyPagerAdapter();
		info_icon_viewpager.setAdapter(pagerAdapter);

		// 获取图标数据
		getIcon();

		info_icon_viewpager.setOnPageChangeListener(new MyPageChangeListener());

	}

	/**
	 * 获取图标
	 */
	private void getIcon() {
		// The dialog is dismissed in ok or err, whichever callback arrives.
		showProgressDialog(context);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

		params.put("app", "News");

		params.put("class", "GetNewsDetail");

		params.put("sign", "f3d9761713b902089910902a398d98b1");

		params.put("id", id);

		params.put("uid", userid);

		params.put("categoryId", "2");

		InternetConfig config = new InternetConfig();
		// The key comes back through ResponseEntity.getKey in ok and routes this reply to the
		// detail branch.
		config.setKey(0);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);

	}

	// 收藏接口
	private void getCollect() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

		params.put("app", "Cas");

		params.put("class", "AddFavorite");

		params.put("sign", "215193218ac02845732a5eac0dd34334");
		params.put("userid", userid);
		params.put("type", "1");
		params.put("target_id", id);

		InternetConfig config = new InternetConfig();
		// Key 1 routes the reply to the add-favourite branch in ok.
		config.setKey(1);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	// 取消收藏接口
	private void getQXCollect() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

		params.put("app", "Cas");

		params.put("class", "DeleteFavorite");

		params.put("sign", "ce0ad16d13cd9b29cfebf87dd240f685");
		params.put("userid", userid);
		params.put("type", "1");
		params.put("target_id", id);

		InternetConfig config = new InternetConfig();
		config.setKey(2);
		// Key 2 routes the reply to the remove-favourite branch in ok.
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	/**
	 * Only a transport status of 0 is parsed; any other status does nothing beyond closing the
	 * dialog. In every branch a "status" of "0" means success. optString returns "" for a missing
	 * key, so a reply without a status is treated as a failure and its msg is shown.
	 */
	@InjectHttpOk
	private void ok(ResponseEntity entry) {
		dismissProgressDialog();
		int resultStatus = entry.getStatus();

		switch (resultStatus) {
		case 0:
			// 根据key的值来定位
			int key = entry.getKey();
			String jsonString = entry.getContentAsString();
			switch (key) {
			case 0:
				try {
					JSONObject jo = new JSONObject(jsonString);
					String status = jo.optString("status");
					String msg = jo.optString("msg");
					if (status == null || !("0".equals(status))) {
						ToastUtil.showToast(getApplicationContext(), msg);
						return;
					} else {
						// The item fields sit under data.content; its attachment array supplies
						// one filepath per page.
						JSONObject jsonObject = jo.optJSONObject("data")
								.optJSONObject("content");
						JSONArray jsonArray = jsonObject
								.optJSONArray("attachment");
						int count = jsonArray.length();
						// Each filepath is appended in array order, which sets both the page order
						// and the dot tags.
						for (int i = 0; i < count; i++) {
							JSONObject obj = jsonArray.optJSONObject(i);
							lsIcon.add(obj.optString("filepath"));
						}
						// "1" means the item is already a favourite, so the plus icon is hidden
						// and the label offers to cancel.
						if (jsonObject.optString("is_favorite").equals("1")) {
							info_im_jia.setVisibility(View.GONE);
							info_tv_sc.setText("取消收藏");
							isSc = true;
						} else {
							info_im_jia.setVisibility(View.VISIBLE);
							info_tv_sc.setText("收藏");
							isSc = false;
						}
						// setData creates the dots; notifyDataSetChanged makes the pager query
						// getCount again and build the pages.
						pagerAdapter.setData(lsIcon);
						pagerAdapter.notifyDataSetChanged();
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Ioc.getIoc().getLogger().d("解析异常！");
				}
				break;
			case 1:// 收藏
				try {
					JSONObject jo = new JSONObject(jsonString);
					String status = jo.optString("status");
					String msg = jo.optString("msg");
					if (status == null || !("0".equals(status))) {
						ToastUtil.showToast(getApplicationContext(), msg);
						return;
					} else {
						// After this, isSc is true, so the next tap on the collect button sends
						// the remove request.
						info_im_jia.setVisibility(View.GONE);
						info_tv_sc.setText("取消收藏");
						isSc = true;
						ToastUtil.showToast(context, "收藏成功");
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Ioc.getIoc().getLogger().d("解析异常！");
				}
				break;
			case 2:// 取消收藏
				try {
					JSONObject jo = new JSONObject(jsonString);
					String status = jo.optString("status");
					String msg = jo.optString("msg");
					if (status == null || !("0".equals(status))) {
						ToastUtil.showToast(getApplicationContext(), msg);
						return;
					} else {
						// Shows the server's own message, not fixed text.
						ToastUtil.showToast(context, msg);
						info_im_jia.setVisibility(View.VISIBLE);
						info_tv_sc.setText("收藏");
						isSc = false;
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Ioc.getIoc().getLogger().d("解析异常！");
				}
				break;
			}
			break;
		}
	}

	/**
	 * Called when the request itself fails; closes the dialog, warns the user and logs the
	 * response.
	 */
	@InjectHttpErr
	private void err(ResponseEntity re) {
		dismissProgressDialog();
		ToastUtil.showToast(context, "联网出错，请检查网络");
		Ioc.getIoc().getLogger().d("请求错误！" + re.toString());
	}

	/**
	 * 分享--弹出窗口
	 */
	private void getPopupWindow() {
		// The popup fills the screen and is only shown from the right-hand button in onClick.
		shareView = View.inflate(this,
				R.layout.product_detail_activity_share, null);
		shareView.setFocusableInTouchMode(true);
		this.sharePopupWindow = new PopupWindow(shareView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		sharePopupWindow.update();
		sharePopupWindow.setAnimationStyle(R.style.menuShows);
		share = new ShareUtil(InfoIconActivity.this);

		// 内容
		fxcontent = "嘉禾家居：空间有限，创意无限！";
		// 链接
		url = Constants.Url.BASE_SHARE_URL + "/news/index/detail?id=" + id + "&categoryId=2";
	}

	/**
	 * 获取屏幕宽高
	 */
	private void getDisplayMetrics() {
		// 获取手机屏幕宽高
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWide = dm.widthPixels;
		screenHigh = dm.heightPixels;
	}

	/**
	 * 给ViewPager添加图片
	 */
	private ImageView setIcon() {
		// Each page gets a new ImageView that fills the width and keeps its own height.
		ImageView iv = new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		iv.setLayoutParams(params);
		return iv;
	}

	/**
	 * Before the detail reply arrives lsIcon is empty, so icon is null and sharing goes ahead
	 * without an image.
	 */
	@Override
	public void onClick(View v) {
		// 图片未加载时不带图分享
		String icon = lsIcon.isEmpty() ? null : lsIcon.get(0);
		switch (v.getId()) {
		case R.id.wxfriend:
			share.shareWechatMoments(context, "嘉禾资讯", fxcontent,
					icon, url);

			break;

		case R.id.sinawb:
			// All three callbacks are empty, so the result of a Weibo share is ignored.
			ShareUtil.showShare1(context, SinaWeibo.NAME, "嘉禾资讯",
					url, fxcontent, icon, url,
					new PlatformActionListener() {

						@Override
						public void onError(Platform arg0, int arg1,
								Throwable arg2) {
						}

						@Override
						public void onComplete(Platform arg0, int arg1,
								HashMap<String, Object> arg2) {
						}

						@Override
						public void onCancel(Platform arg0, int arg1) {
						}
					});
			break;

		case R.id.qqzone:
			ShareUtil.showShare(context, QZone.NAME, "嘉禾资讯", url,
					fxcontent, icon, url);
			break;

		case R.id.share_cancel:
			sharePopupWindow.dismiss();
			break;

		case R.id.info_iv_left_bt:
			finish();
			break;

		case R.id.info_iv_right_bt:
			// The stored id is read again on each tap, so a login made after this screen opened is
			// picked up.
			String user = (String) SpUtils.get(InfoIconActivity.this,
					"user_id", "");
			if (!TextUtils.isEmpty(user)) {
				sharePopupWindow.showAtLocation(
						(View) findViewById(R.id.info_icon_rel),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			} else {
				Intent login = new Intent();
				login.setClass(InfoIconActivity.this, LoginActivity.class);
				startActivity(login);
			}

			break;

		case R.id.info_icon_collect_bt:
			// userid is refreshed so that the favourite request carries the current user, not the
			// one read in init.
			userid = (String) SpUtils.get(InfoIconActivity.this, "user_id",
					"");
			if (!TextUtils.isEmpty(userid)) {
				if (!isSc) {
					getCollect();
				} else {
					getQXCollect();
				}
			} else {
				startActivity(new Intent(InfoIconActivity.this,
						LoginActivity.class));
			}

			break;

		default:
			break;
		}
	}

	/**
	 * viewpager内容适配对象
	 */
	class MyPagerAdapter extends PagerAdapter {
		// 图片地址集合
		private List<String> imageUrl;
		// 图片加载类
		private ImageLoader instance = ImageLoader.getInstance();

		/**
		 * Keeps a reference to the given list and appends one dot per address, tagged 0..n-1,
		 * without clearing dot first. All dots share one params object with a 10 px left margin.
		 */
		public void setData(List<String> imageUrl) {
			this.imageUrl = imageUrl;
			ImageView imageView;
			LinearLayout.LayoutParams params;

			// 创建小圆点
			if (this.imageUrl != null) {
				params = new LinearLayout.LayoutParams(screenWide >> 5,
						screenWide >> 5);
				for (int i = 0; i < this.imageUrl.size(); i++) {
					imageView = new ImageView(InfoIconActivity.this);
					imageView.setTag(i);
					imageView.setImageResource(R.drawable.ls_info_dots);
					params.leftMargin = 10;
					imageView.setLayoutParams(params);
					dot.addView(imageView);
				}
			}

		}

		@Override
		public int getCount() {
			// Counts lsIcon, the same list object that setData receives.
			return lsIcon.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page key, so identity comparison is
			// enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			ImageView iconView = setIcon();
			// The image loads asynchronously into the view, using the options that App provides.
			instance.displayImage(lsIcon.get(position), iconView, App
					.getInstance().getOptions());

			container.addView(iconView);

			return iconView;
		}

	}
	  class MyPageChangeListener implements ViewPager.OnPageChangeListener {

	        @Override
	        public void onPageScrollStateChanged(int state) {
	        }

	        @Override
	        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	            // Rounding picks the page that shows more than half: position 2 with offset 0.6
	            // gives 3, and with offset 0.4 gives 2.
	            currentPagePosition = position + Math.round(positionOffset);// 记录位置：露出多半的那一页
	            // The matching dot gets the focus drawable and every other dot the blur drawable;
	            // until the first scroll callback the dots keep ls_info_dots.
	            for (int i = 0; i < lsIcon.size(); i++) {
	                if (i == currentPagePosition) {// 判断图片位置
	                    ((ImageView) dot.findViewWithTag(i)).setImageResource(R.drawable.cicle_banner_dian_focus);
	                } else {
	                    ((ImageView) dot.findViewWithTag(i)).setImageResource(R.drawable.cicle_banner_dian_blur);
	                }
	            }
	        }

	        /**
	         * Dot tracking is handled in onPageScrolled, so this callback has nothing to do.
	         */
	        @Override
	        public void onPageSelected(int position) {

	        }
	    }
}
