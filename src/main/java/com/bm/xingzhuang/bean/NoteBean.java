/*
 * Plain holder for a note: its author's name and portrait URL, creation time, content, a type and
 * an array of image URLs.
 */
package com.bm.xingzhuang.bean;

public class NoteBean {
	private String userName;
	private String portraitUrl;
	private String createdTime;
	private String content;
	/**
	 * type is free text here; nothing in this class checks its value.
	 */
	private String type;
	/**
	 * Null until set. The getter returns this same array, so changes made through it show up here
	 * too.
	 */
	private String[] imageUrls;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPortraitUrl() {
		return portraitUrl;
	}

	public void setPortraitUrl(String portraitUrl) {
		this.portraitUrl = portraitUrl;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(String[] imageUrls) {
		this.imageUrls = imageUrls;
	}
}
