/*
 * Holds the details of one product: id, category, brand, name, description, price, sales, freight,
 * points, image, cart count, favorite flag, an image list and a color list. getProductDetailBean
 * builds it from a JSON array of server objects, using getStringList for the attachment array and
 * ColorBean.getColorList for the color array. Every value except carnum and the two lists is kept
 * as a string.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class ProductDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private ArrayList<String> attachmentData;
	private ArrayList<ColorBean> colorData;
	private String id;
	private String is_favorite;
	private String category_id;
	private String brand;
	private String name;
	private String introduce;
	private String price;
	private String sales_volume;
	private String freight;
	private String integral;
	private String imgUrl;
	private int carnum;

	public int getCarnum() {
		return carnum;
	}

	public void setCarnum(int carnum) {
		this.carnum = carnum;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public ArrayList<String> getAttachmentData() {
		return attachmentData;
	}

	public void setAttachmentData(ArrayList<String> attachmentData) {
		this.attachmentData = attachmentData;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIs_favorite() {
		return is_favorite;
	}

	public void setIs_favorite(String is_favorite) {
		this.is_favorite = is_favorite;
	}

	public String getCategory_id() {
		return category_id;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSales_volume() {
		return sales_volume;
	}

	public void setSales_volume(String sales_volume) {
		this.sales_volume = sales_volume;
	}

	public ArrayList<ColorBean> getColorData() {
		return colorData;
	}

	public void setColorData(ArrayList<ColorBean> colorData) {
		this.colorData = colorData;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	// Only the last element of the array ends up in the returned bean.
	public static ProductDetailBean getProductDetailBean(JSONArray array) {
		// An empty array returns null, because bean starts null and the loop body never runs.
		int count = array.length();
		ProductDetailBean bean = null;
		for (int i = 0; i < count; i++) {
			JSONObject obj = array.optJSONObject(i);
			bean = new ProductDetailBean();
			// A missing attachment key makes optJSONArray return null, so attachmentData becomes
			// null rather than an empty list.
			bean.setAttachmentData(getStringList(obj.optJSONArray("attachment")));
			bean.setId(obj.optString("goods_id"));
			bean.setCategory_id(obj.optString("category_id"));
			bean.setBrand(obj.optString("product_brand"));
			bean.setName(obj.optString("goods_name"));
			bean.setIntroduce(obj.optString("description_brand"));
			// price is read from coupon_price and introduce from description_brand, both stored as
			// text with "" for missing keys.
			bean.setPrice(obj.optString("coupon_price"));
			bean.setSales_volume(obj.optString("sales_volume"));
			bean.setColorData(ColorBean.getColorList(obj.optJSONArray("color")));
			bean.setFreight(obj.optString("freight"));
			bean.setIntegral(obj.optString("integral"));
			// car_num falls back to 0 when it is absent or not numeric.
			bean.setCarnum(obj.optInt("car_num"));
			bean.setImgUrl(obj.optString("image"));
			bean.setIs_favorite(obj.optString("is_favorite"));

		}

		return bean;
	}

	/**
	 * Returns null for a null array, otherwise a new list in array order; ["a.jpg","b.jpg"] gives
	 * a two-item list.
	 */
	public static ArrayList<String> getStringList(JSONArray array) {
		ArrayList<String> list = null;
		if (array != null) {
			list = new ArrayList<String>();
			int count = array.length();
			for (int i = 0; i < count; i++) {
				// The cast needs every element to be a string; a number or nested object throws
				// ClassCastException.
				list.add((String) array.opt(i));
			}
		}

		return list;

	}

}
