/*
 * Plain holder for a product's image URL, price, brand, name and integral value, all as Strings
 * that stay null until set.
 */
package com.bm.xingzhuang.bean;

public class ProductInfoBean {
	private String imgUrl;
	private String price;
	private String brand;
	private String goodsName;
	/**
	 * Kept as text like the price; nothing here parses it into a number.
	 */
	private String integral;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}
}
