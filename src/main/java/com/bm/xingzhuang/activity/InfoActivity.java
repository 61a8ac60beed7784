/*
 * Launcher screen that lists articles and lets each row like or unlike its article. init attaches
 * an adapter over an empty list, then asks the server for the list with key 0. addCollect and
 * cancelCollect are called back by the adapter and send likes with keys 1 and 2. ok uses the reply
 * key to choose between filling rows and showing the server's msg.
 */
package com.bm.xingzhuang.activity;

import android.content.Context;
import android.widget.ListView;

import com.android.pc.ioc.inject.InjectHttpErr;
import com.android.pc.ioc.inject.InjectHttpOk;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.bm.xingzhuang.R;
import com.bm.xingzhuang.adapter.InfoAdapter;
import com.bm.xingzhuang.bean.Information;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.SpUtils;
import com.bm.xingzhuang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述: 资讯列表（启动页）
 *
 */
@InjectLayer(value = R.layout.info_act)
public class InfoActivity extends BaseActivity implements InfoAdapter.LifeCallBack {

	@InjectView
	private ListView info_list;

	/**
	 * Shared with the adapter, which renders it; replies are appended to it.
	 */
	private List<Information> ls;
	private InfoAdapter adapter;

	private Context context = this;

	@InjectInit
	private void init() {
		ls = new ArrayList<Information>();
		adapter = new InfoAdapter(context, ls, this);
		info_list.setAdapter(adapter);
		// Called only after the adapter is attached, so the reply handler has something to notify.
		getList();
	}

	/**
	 * 获取资讯列表
	 */
	private void getList() {
		// Closed again by getAnswer or showNetError when the reply arrives.
		showProgressDialog(context);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "News");
		params.put("class", "GetNewsList");
		params.put("sign", "3c5b77c8118199642a662e527c61c21e");
		// Sends an empty uid when no user_id is stored.
		params.put("uid", (String) SpUtils.get(context, "user_id", ""));

		InternetConfig config = new InternetConfig();
		config.setKey(0);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	// 点赞、取消点赞接口
	private void zan(String cls, String sign, int key, String infoId) {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "News");
		params.put("class", cls);
		params.put("sign", sign);
		params.put("uid", (String) SpUtils.get(context, "user_id", ""));
		params.put("id", infoId);

		InternetConfig config = new InternetConfig();
		config.setKey(key);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	@Override
	public void addCollect(String infoId) {
		// Key 1 marks a like reply.
		zan("AddZan", "25744945ea5c74a977565fe6a2c057c1", 1, infoId);
	}

	@Override
	public void cancelCollect(String infoId) {
		// Key 2 marks an unlike reply.
		zan("DeleteZan", "f657f1df270a5707e53678e2fbc2b074", 2, infoId);
	}

	@InjectHttpOk
	private void ok(ResponseEntity entry) {
		JSONObject jo = getAnswer(entry);
		if (jo == null) {
			return;
		}
		// Only key 0 fills the list; any other key, here 1 or 2, just shows msg.
		if (entry.getKey() == 0) {
			// New rows are added after the existing ones rather than replacing them.
			ls.addAll(Information.getLifeList(jo.optJSONArray("data")));
			adapter.notifyDataSetChanged();
		} else {// 点赞、取消点赞
			ToastUtil.showToast(context, jo.optString("msg"));
		}
	}

	@InjectHttpErr
	private void err(ResponseEntity re) {
		showNetError(re);
	}
}
