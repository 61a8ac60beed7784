/*
 * Plain holder for a recommended product's content, price and image URL, all as Strings.
 */
package com.bm.xingzhuang.bean;

public class RecommendProductsBean {
	private String content;
	private String price;
	private String imgUrl;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
