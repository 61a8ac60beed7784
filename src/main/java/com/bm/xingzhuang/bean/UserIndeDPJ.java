/*
 * Plain data holder for one order row: its total price as display text and the list of products in
 * it, which the order adapter shows in a nested list.
 */
package com.bm.xingzhuang.bean;

import java.util.List;

public class UserIndeDPJ {
	private String totalPrice;
	private List<ProductBean> listProduct;

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public List<ProductBean> getListProduct() {
		return listProduct;
	}

	public void setListProduct(List<ProductBean> listProduct) {
		this.listProduct = listProduct;
	}
}
