/*
 * Plain holder for one case's title, content, image URL, a count and a collect flag. All are kept
 * as Strings and stay null until set.
 */
package com.bm.xingzhuang.bean;

public class CaseBean {
	private String title;
	private String content;
	private String imgUrl;
	/**
	 * count and isCollect are text and are never parsed here, so "12" or "1" stay strings.
	 */
	private String count;
	private String isCollect;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}
}
