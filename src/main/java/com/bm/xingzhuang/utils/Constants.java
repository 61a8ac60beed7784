/*
 * Holds app-wide constants as static final values grouped into nested classes. The top-level keys
 * name user and version fields. Code holds picture request codes and limits, Text holds the
 * Chinese prompt strings shown to users, and Url holds server addresses, response field names and
 * paging size. Char holds preference keys, a broadcast action and a list of common cities. Apart
 * from Url reading its host from a system property once, when the class initializes, nothing here
 * is computed.
 */
package com.bm.xingzhuang.utils;

public class Constants {
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String MCH_ID = "YOUR_MCH_ID";
	public static final String API_KEY = "YOUR_API_KEY";

	/**
	 * Key names for version data, not the version values themselves.
	 */
	public static final String VERSION_CODE = "version_code";
	public static final String VERSION_NAME = "version_name";
	public static final String APP_URL = "app_url";


	/**
	 * Keys for profile fields; Char.PHONE holds the same text, so either constant yields the same
	 * key.
	 */
	public static final String USER_ID = "user_id";
	public static final String PHONE = "phone";
	public static final String REAL_NAME = "real_name";
	public static final String AVATAR = "avatar";
	public static final String GENDER ="gender";
	public static final String BIRTHDAY = "birthday";
	public static final String JF = "jf";

	public static final String DATA = "data";
	public static final String ACTIVITY = "activity";


	// 特殊Code
	public static class Code {
		/**
		 * The two picture sources differ only by value, 0 versus 1, so callers must compare
		 * against these constants.
		 */
		public static final int SELECT_FROM_PHOTO = 0;
		public static final int SELECT_FROM_CAMERA = 1;
		/**
		 * Picture limits as plain counts: 3 in general and 6 for the user variant.
		 */
		public static final int PIC_COUNT = 3;
		public static final int PIC_COUNT_USER = 6;
		public static final int PIC_EDIT_REQUEST_DATA = 2;
	}

	// 提示文字
	public static class Text {
		public static final String CODE = "O]dWJ,[*g)%k\"?q~g6Co!`cQvV>>Ilvw";
		public static final String AGREEMENT="请先同意注册协议";
		public static final String ERROR_NET="网络条件差";
		public static final String LODING_MSG="正在加载数据，请稍候....";
		public static final String APPR_MSG="正在提交评论，请稍候....";
		public static final String NONE_STYLE_VCODE="请输入验证码";
		public static final String INTERNET_ERROR="网络状态差";
		public static final String WRONG_STYLE_NAME="用户名请输入4-20位的数字、英文或汉字";
		public static final String WRONG_STYLE_PWD="请输入6-16位数的密码";
		public static final String WRONG_STYLE_PHONE="请输入正确的手机号";
		public static final String PASSWORD_NOT_SAME="两次密码输入不一致";
		public static final String WRONG_STYLE_VCODE="输入的验证码有误";
		public static final String WRONG_STYLE_REPWD="请再次输入密码";
		public static final String ADD_CART_SUC="加入购物车成功";
		public static final String APPR_SUC="评论成功";
		public static final String KEEP="关注成功";

		public static final String REGISTER_SUC="注册成功";
	}

	// 接口信息
	public static class Url {
		/**
		 * Endpoint names are appended to BASE_URL, while BASE_SHARE_URL is the host root without
		 * the api path. The host comes from the system property "server".
		 */
		public static final String BASE_SHARE_URL = System.getProperty("server", "http://203.0.113.10");
		/**
		 * Built once at class load from BASE_SHARE_URL, so changing the "server" property later
		 * has no effect; with no property it is the default host plus /api.
		 */
		public static final String BASE_URL = BASE_SHARE_URL + "/api";
		public static final String DATA = "data";
		public static final String MSG = "msg";
		/**
		 * Field names read from a server response; DATA here has the same value as the outer DATA
		 * key.
		 */
		public static final String STATUS = "status";
		public static final String CONTENT = "content";

		public static final String UPLOAD_ARTICLE_IMAGE = "UploadArticleImage";

		// 分页加载时每页的条数
		public static final String PAGE_SIZE = "20";
	}

	public static class Char {
		public static final String USERID = "userid";
		public static final String PHONE = "phone";
		public static final String PASSWORD = "password";
		public static final String IS_RECEIVE_MESSAGE = "isReceiveMessage";
		public static final String IS_SAVE_PASSWORD = "isSavePassword";
		/**
		 * A plain action string, so sender and receiver must both use this exact value.
		 */
		public static final String EXIT_APP_ACTION="com.micen.exit_app";
		// 常用城市
		public static final String[] CITY = { "上海", "北京", "广州", "深圳", "成都","重庆", "天津", "杭州", "南京", "苏州", "武汉", "西安" };
	}

}
