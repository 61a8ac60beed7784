/*
 * Plain holder for an order line's description, price and count, all as Strings.
 */
package com.bm.xingzhuang.bean;

public class OrderBean {
	private String introduce;
	private String price;
	private String count;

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

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
