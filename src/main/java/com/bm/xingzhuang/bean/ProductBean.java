/*
 * Serializable product line of an order that is being rated. It can be passed between screens as
 * an intent extra, and it also carries the user's comment and uploaded photos.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBean implements Serializable {
	/**
	 * Fixed serial version so the list passed through the intent deserializes into this class.
	 */
	private static final long serialVersionUID = 1L;
	private String goodsId;
	private String img;
	private String des;
	private String price;
	private String productNum;
	/**
	 * Null until the user writes something; the submit step sends null as an empty string.
	 */
	private String comment;
	/**
	 * Photo URLs shown for this product. It starts empty, not null, so the rating screen can build
	 * img_ids even when no photo was added.
	 */
	private List<String> imgList = new ArrayList<String>();
	/**
	 * Uploaded photo ids, kept index-for-index with imgList.
	 */
	private List<String> imgIdList = new ArrayList<String>();

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public List<String> getImgIdList() {
		return imgIdList;
	}

	public void setImgIdList(List<String> imgIdList) {
		this.imgIdList = imgIdList;
	}
}
