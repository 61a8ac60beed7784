/*
 * Login screen. A tap on the button checks the phone number and password locally, and only then
 * sends both to the server. A successful reply stores the returned user_id and the phone, shows
 * the server's msg and closes the screen. The validated phone is kept in a field between the tap
 * and the reply so the reply handler can store it.
 */
package com.bm.xingzhuang.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.bm.xingzhuang.utils.ToastUtil;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 描述: 登录
 *
 */
@InjectLayer(value = R.layout.login_act)
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@InjectView
	private EditText login_phone;
	@InjectView
	private EditText login_pwd;
	@InjectView
	private Button login_bt;

	private Context context = this;
	/**
	 * Set on each tap and read back in ok once the server answers.
	 */
	private String phone;

	@InjectInit
	private void init() {
		login_bt.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Trimmed, so surrounding spaces do not fail the pattern.
		phone = login_phone.getText().toString().trim();
		// Not trimmed, so spaces count toward the length and are sent as typed.
		String pwd = login_pwd.getText().toString();
		// Needs exactly 11 digits starting with 1 then 3–9, e.g. 13800000000 passes while
		// 12800000000 and 1380000000 fail.
		if (!phone.matches("1[3-9]\\d{9}")) {
			ToastUtil.showToast(context, Constants.Text.WRONG_STYLE_PHONE);
			return;
		}
		// Allowed lengths are 6 to 16 inclusive; 5 or 17 characters are refused.
		if (pwd.length() < 6 || pwd.length() > 16) {
			ToastUtil.showToast(context, Constants.Text.WRONG_STYLE_PWD);
			return;
		}
		login(pwd);
	}

	// 登录接口
	private void login(String pwd) {
		showProgressDialog(context);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "User");
		params.put("class", "Login");
		params.put("sign", "114d4b3d677eac6f6db6e10e2b736678");
		params.put(Constants.Char.PHONE, phone);
		params.put(Constants.Char.PASSWORD, pwd);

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
		// Expects data.user_id in the answer; a missing data object makes optJSONObject return
		// null and this line throw.
		SpUtils.put(context, Constants.USER_ID, jo.optJSONObject("data").optString("user_id"));
		SpUtils.put(context, Constants.PHONE, phone);
		// Uses the application context because finish() follows immediately.
		ToastUtil.showToast(getApplicationContext(), jo.optString("msg"));
		finish();
	}

	@InjectHttpErr
	private void err(ResponseEntity re) {
		showNetError(re);
	}
}
