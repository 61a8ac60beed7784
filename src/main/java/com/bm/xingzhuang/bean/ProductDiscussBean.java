/*
 * Plain holder for one product review: reviewer avatar URL, nickname, publish time, text and a
 * list of image URLs.
 */
package com.bm.xingzhuang.bean;

import java.util.ArrayList;

public class ProductDiscussBean {
	private String headUrl;
	private String nickName;
	private String publishTime;
	private String content;
	/**
	 * No initializer, so it stays null until set, unlike the photo lists in ProductBean.
	 */
	private ArrayList<String> imageUrlList;

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ArrayList<String> getImageUrlList() {
		return imageUrlList;
	}

	public void setImageUrlList(ArrayList<String> imageUrlList) {
		this.imageUrlList = imageUrlList;
	}
}
