/*
 * Holds a store's image path and address; getUserStores turns a JSON array into one bean per
 * element, in order, reading imgPath into mdIcon and address into mdSite.
 */
package com.bm.xingzhuang.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserStores {
	private String mdIcon;
	private String mdSite;

	public String getMdIcon() {
		return mdIcon;
	}

	public void setMdIcon(String mdIcon) {
		this.mdIcon = mdIcon;
	}

	public String getMdSite() {
		return mdSite;
	}

	public void setMdSite(String mdSite) {
		this.mdSite = mdSite;
	}

	@Override
	public String toString() {
		return "UserStores [mdIcon=" + mdIcon + ", mdSite=" + mdSite + "]";
	}

	public UserStores(String mdIcon, String mdSite) {
		super();
		this.mdIcon = mdIcon;
		this.mdSite = mdSite;
	}

	public UserStores() {
		super();
	}

	/**
	 * An empty array returns an empty list, and missing keys become "". A null array or an element
	 * that is not an object throws.
	 */
	public static List<UserStores> getUserStores(JSONArray array) {
		int count = array.length();
		List<UserStores> list = new ArrayList<UserStores>();
		for (int i = 0; i < count; i++) {
			UserStores bean = new UserStores();
			JSONObject obj = array.optJSONObject(i);
			bean.setMdIcon(obj.optString("imgPath"));
			bean.setMdSite(obj.optString("address"));
			list.add(bean);
		}
		return list;
	}

}
