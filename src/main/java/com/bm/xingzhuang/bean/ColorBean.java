/*
 * Serializable pair of a product colour and its price. It also has a factory that turns a JSON
 * array of {color, price} objects into a list of these pairs.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品颜色及该颜色的价格
 */
public class ColorBean implements Serializable {
	/**
	 * Fixed serial version so serialized copies stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String color;
	private String price;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Returns null for a null array, like ProductDetailBean.getStringList.
	 */
	public static ArrayList<ColorBean> getColorList(JSONArray array) {
		ArrayList<ColorBean> list = null;
		// An empty array gives an empty list, not null.
		if (array != null) {
			list = new ArrayList<ColorBean>();
			for (int i = 0; i < array.length(); i++) {
				// Each element must be a JSON object; optJSONObject returns null for anything
				// else, and the next line would then throw.
				JSONObject obj = array.optJSONObject(i);
				ColorBean bean = new ColorBean();
				bean.setColor(obj.optString("color"));
				// Prices stay text, e.g. "12.50" is stored as is.
				bean.setPrice(obj.optString("price"));
				list.add(bean);
			}
		}
		return list;
	}
}
