package com.bm.xingzhuang.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.bm.xingzhuang.utils.Constants;

/**
 * 描述: 所有界面的基类，提供加载框
 */
public class BaseActivity extends Activity {

	private ProgressDialog progressDialog;

	public void showProgressDialog(Context context) {
		showProgressDialog(context, Constants.Text.LODING_MSG);
	}

	public void showProgressDialog(Context context, String msg) {
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(context, null, msg, true, true);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
