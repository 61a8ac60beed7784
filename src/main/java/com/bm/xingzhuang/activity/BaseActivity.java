/*
 * Base activity for the app's screens. It owns one progress dialog and turns each network reply
 * into either the answer's JSON or a toast. Subclasses call showProgressDialog before a request,
 * then call getAnswer or showNetError from their reply handlers. Both of those close the dialog.
 */
package com.bm.xingzhuang.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.pc.ioc.app.Ioc;
import com.android.pc.ioc.internet.ResponseEntity;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 所有界面的基类，提供加载框和接口返回的处理
 */
public class BaseActivity extends Activity {

	/**
	 * Holds the most recently shown dialog; each new show replaces it.
	 */
	private ProgressDialog progressDialog;

	public void showProgressDialog(Context context) {
		showProgressDialog(context, Constants.Text.LODING_MSG);
	}

	public void showProgressDialog(Context context, String msg) {
		// Closes any dialog still open before the field is overwritten, so repeated requests do
		// not stack dialogs that can no longer be dismissed.
		dismissProgressDialog();
		// Indeterminate and cancelable, so the user can close it with back while the request
		// continues.
		progressDialog = ProgressDialog.show(context, null, msg, true, true);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * The server's answer when its status is "0". A refusal shows its msg and gives null, as does
	 * an answer that is not JSON.
	 */
	protected JSONObject getAnswer(ResponseEntity entry) {
		// Runs first so that every return path below leaves the dialog closed.
		dismissProgressDialog();
		// A non-zero entity status returns null here without a toast.
		if (entry.getStatus() != 0) {
			return null;
		}
		try {
			JSONObject jo = new JSONObject(entry.getContentAsString());
			// optString turns a numeric 0 into "0", so {"status":0} and {"status":"0"} both pass;
			// {"status":1} toasts its msg.
			if (!"0".equals(jo.optString("status"))) {
				ToastUtil.showToast(getApplicationContext(), jo.optString("msg"));
				return null;
			}
			return jo;
		} catch (JSONException e) {
			Ioc.getIoc().getLogger().d("解析异常！");
			return null;
		}
	}

	// 联网出错
	protected void showNetError(ResponseEntity re) {
		dismissProgressDialog();
		ToastUtil.showToast(this, "联网出错，请检查网络");
		Ioc.getIoc().getLogger().d("请求错误！" + re.toString());
	}
}
