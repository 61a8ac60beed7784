/*
 * Starts shares through the ShareSDK library. Each method first calls ShareSDK.initSDK with a
 * Context. It then either fills a OnekeyShare object and shows its sharing UI, or fills
 * ShareParams and calls share on a Platform looked up by name, which posts with no UI. The
 * instance methods use the constructor's Context, except the two WeChat methods, which use their
 * own context argument. The two static methods need no instance. Several methods send fixed sample
 * texts and links rather than caller data.
 */
package com.bm.xingzhuang.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtil {
	/**
	 * Used by the instance methods; shareWeChat and shareWechatMoments shadow it with their
	 * parameter.
	 */
	private Context context;

	public ShareUtil(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Only the platform varies per call; title, text, comment and all links are fixed sample
	 * values.
	 */
	public void showShare(String name) {
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
		oks.setTitle("分享");
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		oks.setTitleUrl("http://www.share-site.example");
		// text是分享文本，所有平台都需要这个字段
		oks.setText("分享文本");
		// url仅在微信（包括好友和朋友圈）中使用
		oks.setUrl("http://www.share-site.example");
		// comment是我对这条分享的评论，仅在人人网和QQ空间使用
		oks.setComment("评论文本");
		// 分享此内容的网站地址
		oks.setSiteUrl("http://www.share-site.example");
		// Silent mode and disabling SSO are set only here, not in the static variants.
		oks.setSilent(true);
		oks.setPlatform(name);
		// 启动分享GUI
		oks.show(context);

	}

	/**
	 * 分享
	 * 
	 * @param context
	 * @param name
	 *            分享显示的 平台名称
	 * @param title
	 *            分享标题
	 * @param titleUrl
	 *            标题网络链接
	 * @param text
	 *            分享文本
	 * @param imageUrl
	 *            分享网络图片地址
	 * @param url
	 *            标题网络链接
	 */
	public static void showShare(Context context, String name, String title,
			String titleUrl, String text, String imageUrl, String url) {
		// Title and text are always set; image and platform are set only when non-null.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();

		// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
		oks.setTitle(title);
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		if (titleUrl != null) {
			oks.setTitleUrl(url);
		}
		// text是分享文本，所有平台都需要这个字段
		oks.setText(text);

		// setImageUrl是分享网络图片地址，没有分享按钮
		if (imageUrl != null) {
			oks.setImageUrl(imageUrl);
		}

		// A null name leaves the platform unset on the OnekeyShare object.
		if (name != null) {
			oks.setPlatform(name);
		}

		// 启动分享GUI
		oks.setDialogMode();
		oks.show(context);
	}

	/**
	 * 分享
	 * 
	 * @param context
	 * @param name
	 *            分享显示的 平台名称
	 * @param title
	 *            分享标题
	 * @param titleUrl
	 *            标题网络链接
	 * @param text
	 *            分享文本
	 * @param imageUrl
	 *            分享网络图片地址
	 * @param url
	 *            标题网络链接
	 * @param listener
	 *            分享回调
	 */
	@SuppressWarnings("deprecation")
	public static void showShare1(Context context, String name,
			String title, String titleUrl, String text, String imageUrl,
			String url, PlatformActionListener listener) {
		// Same steps as the static showShare, plus an optional result callback.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();

		// With no listener, no callback is registered, so this method reports no share result.
		if (listener != null) {
			oks.setCallback(listener);
		}

		// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
		oks.setTitle(title);
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		if (titleUrl != null) {
			oks.setTitleUrl(url);
		}
		// text是分享文本，所有平台都需要这个字段
		oks.setText(text);

		// setImageUrl是分享网络图片地址，没有分享按钮
		if (imageUrl != null) {
			oks.setImageUrl(imageUrl);
		}

		if (name != null) {
			oks.setPlatform(name);
		}

		// 启动分享GUI
		oks.setDialogMode();
		oks.show(context);
	}

	/**
	 * 分享到qq
	 */
	public void shareQq() {
		// Posts fixed sample title, link and text straight to QQ with no UI; no listener is set on
		// the platform here.
		ShareSDK.initSDK(context);
		// 设置分享的内容
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setTitle("分享的标题");
		sp.setTitleUrl("http://www.share-site.example"); // 标题的超链接
		sp.setText("分享的文本");

		// 执行图文分享
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.share(sp);
	}

	/**
	 * 分享到qQzong
	 */
	public void shareQZone() {
		// Fills the fields on SinaWeibo.ShareParams, then sends them to the platform named
		// QZone.NAME with no UI.
		ShareSDK.initSDK(context);
		// 设置分享的内容
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setTitle("分享的标题");
		sp.setTitleUrl("http://www.share-site.example"); // 标题的超链接
		sp.setText("分享的文本");
		sp.setSite("发布分享的网站名称");
		sp.setSiteUrl("http://www.share-site.example");

		// 执行图文分享
		Platform qzone = ShareSDK.getPlatform(QZone.NAME);

		qzone.share(sp);
	}

	/**
	 * 分享到微信
	 */
	public void shareWeChat(Context context, String name, String title,
			String imgUrl, String url) {
		// Uses the context argument, not the field, for both initialisation and the platform
		// lookup. The name argument becomes the shown title and title becomes the text.
		ShareSDK.initSDK(context);

		// 设置分享的内容
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();

		// 分享时显示的标题
		sp.setTitle(name);
		// 微信分享内容需要配置这两个字段
		sp.setText(title);

		// setImageUrl是分享网络图片地址，没有分享按钮
		sp.setImageUrl(imgUrl);
		// setUrl仅在微信（包括好友和朋友圈）中使用
		sp.setUrl(url);
		// Webpage share type, so the shared item carries url as its link with the image and texts.
		sp.setShareType(Platform.SHARE_WEBPAGE);

		// 执行图文分享
		Platform weixin = ShareSDK.getPlatform(context, Wechat.NAME);
		weixin.share(sp);
	}

	/**
	 * 分享到微信朋友圈
	 */
	public void shareWechatMoments(Context context, String name, String title,
			String imgUrl, String url) {
		// Same fields and share type as shareWeChat, sent to the Moments platform instead.
		ShareSDK.initSDK(context);

		// 设置分享的内容
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();

		// 分享时显示的标题
		sp.setTitle(name);
		// 微信分享内容需要配置这两个字段
		sp.setText(title);

		// setImageUrl是分享网络图片地址，没有分享按钮
		sp.setImageUrl(imgUrl);
		// setUrl仅在微信（包括好友和朋友圈）中使用
		sp.setUrl(url);
		sp.setShareType(Platform.SHARE_WEBPAGE);

		// 执行图文分享
		Platform weixin = ShareSDK.getPlatform(context, WechatMoments.NAME);
		weixin.share(sp);
	}

	/**
	 * 分享到新浪微博
	 * 
	 * @param imgUrl
	 *            分享的图片地址
	 * @param title
	 *            分享标题
	 */
	public void shareSinaWeibo(String imgUrl, String title) {
		// Only the image and title come from the caller; the text is a fixed sample.
		ShareSDK.initSDK(context);
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setText("分享的文本");

		// 传入分享的网络图片地址
		sp.setImageUrl(imgUrl);
		sp.setTitle(title);

		// 执行图文分享
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.share(sp);
	}
}
