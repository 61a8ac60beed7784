/*
 * Holds one shopping-cart line: cart entry id, goods id, image, color, quantity, a built
 * description and a double price, plus a selection flag isgx that starts true. getUserCartList
 * maps each JSON object of a server array to one bean, in array order. categoryId and isAvailable
 * are filled only through their setters.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserShopping implements Serializable {

	private static final long serialVersionUID = 3317765577957211635L;
	private String id;
	private String goodId;
	private String categoryId;
	/* 商品颜色 */
	private String goodsColor;
	/* 是否可用 */
	private String isAvailable;
	private String ShoppingIcon;
	private String ShoppingDescribe;
	private double ShoppingPrice;
	private int ShoppingNum;
	/**
	 * isgx starts true for every new bean; isIsgx and getIsgx both return this same field.
	 */
	private boolean isgx = true;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGoodId() {
		return goodId;
	}

	public void setGoodId(String goodId) {
		this.goodId = goodId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getGoodsColor() {
		return goodsColor;
	}

	public void setGoodsColor(String goodsColor) {
		this.goodsColor = goodsColor;
	}

	public String getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(String isAvailable) {
		this.isAvailable = isAvailable;
	}

	public String getShoppingIcon() {
		return ShoppingIcon;
	}

	public void setShoppingIcon(String shoppingIcon) {
		ShoppingIcon = shoppingIcon;
	}

	public String getShoppingDescribe() {
		return ShoppingDescribe;
	}

	public void setShoppingDescribe(String shoppingDescribe) {
		ShoppingDescribe = shoppingDescribe;
	}

	public int getShoppingNum() {
		return ShoppingNum;
	}

	public void setShoppingNum(int shoppingNum) {
		ShoppingNum = shoppingNum;
	}

	public boolean isIsgx() {
		return isgx;
	}

	public void setIsgx(boolean isgx) {
		this.isgx = isgx;
	}

	public boolean getIsgx() {
		return isgx;
	}

	public double getShoppingPrice() {
		return ShoppingPrice;
	}

	public void setShoppingPrice(double shoppingPrice) {
		ShoppingPrice = shoppingPrice;
	}

	/**
	 * An empty array gives an empty list, and each element must be a JSON object.
	 */
	public static List<UserShopping> getUserCartList(JSONArray array) {
		int count = array.length();
		List<UserShopping> list = new ArrayList<UserShopping>();
		for (int i = 0; i < count; i++) {
			UserShopping bean = new UserShopping();
			JSONObject obj = array.optJSONObject(i);
			bean.setId(obj.optString("car_detail_id"));
			bean.setGoodId(obj.optString("goods_id"));
			bean.setShoppingIcon(obj.optString("goods_image"));
			bean.setGoodsColor(obj.optString("goods_color"));
			bean.setShoppingNum(obj.optInt("goods_num"));
			// Brand and description are joined as "[brand]description", so brand "Acme" with
			// description "Sofa" gives "[Acme]Sofa", and two missing keys give "[]".
			bean.setShoppingDescribe(
					"[" + obj.optString("product_brand") + "]" + obj.optString("description_brand"));
			// optDouble yields NaN, not 0, when coupon_price is missing or not numeric.
			bean.setShoppingPrice(obj.optDouble("coupon_price"));
			list.add(bean);
		}
		return list;
	}

}
