/*
 * Shows one article's detail page. init wires the back button and requests the article whose id
 * came in the launching intent. The reply's data.content object fills the title, time and body,
 * with the body rendered from HTML. Failed or refused replies go through the base class, which
 * closes the dialog and toasts.
 */
package com.bm.xingzhuang.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.pc.ioc.inject.InjectHttpErr;
import com.android.pc.ioc.inject.InjectHttpOk;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.bm.xingzhuang.R;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.SpUtils;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 描述: 装修小结详情
 *
 */
@InjectLayer(value = R.layout.info_content_act)
public class InfoConteneActivity extends BaseActivity {

	@InjectView
	private ImageView info_content_left_bt;
	@InjectView
	private TextView info_content_title;
	@InjectView
	private TextView info_content_time;
	@InjectView
	private TextView info_content_text;

	private Context context = this;

	@InjectInit
	private void init() {
		// The back image simply ends this screen.
		info_content_left_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getInfo();
	}

	/**
	 * 获取小结详情
	 */
	private void getInfo() {
		showProgressDialog(context);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "News");
		params.put("class", "GetNewsDetail");
		params.put("sign", "f3d9761713b902089910902a398d98b1");
		// The launching intent must carry extras holding an infoId string; without extras
		// getExtras() returns null and this line throws.
		params.put("id", getIntent().getExtras().getString("infoId"));
		params.put("uid", (String) SpUtils.get(context, "user_id", ""));
		// Always asks for category 1.
		params.put("categoryId", "1");

		InternetConfig config = new InternetConfig();
		config.setKey(0);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	@InjectHttpOk
	private void ok(ResponseEntity entry) {
		JSONObject jo = getAnswer(entry);
		if (jo == null) {
			return;
		}
		// Expects data.content to be an object; if either is missing, optJSONObject gives null and
		// the next line throws.
		JSONObject content = jo.optJSONObject("data").optJSONObject("content");
		info_content_title.setText(content.optString("title"));
		info_content_time.setText(content.optString("createTime"));
		// Html.fromHtml turns markup such as <b>x</b> into styled text instead of showing the
		// tags.
		info_content_text.setText(Html.fromHtml(content.optString("content")));
	}

	@InjectHttpErr
	private void err(ResponseEntity re) {
		showNetError(re);
	}
}
