/*
 * Plain holder for a recommended product's image URL, brand, name, coupon price and old price, all
 * Strings.
 */
package com.bm.xingzhuang.bean;

public class RecommendBean {
	private String imageUrl;
	private String brand;
	private String productName;
	/**
	 * Both prices are text, so comparing or subtracting them needs parsing first.
	 */
	private String couponPrice;
	private String oldPrice;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}
}
