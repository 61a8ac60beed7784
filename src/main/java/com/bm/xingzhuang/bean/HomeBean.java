/*
 * Plain holder for a home entry's style, content, creation time and image URL. All are Strings and
 * stay null until set.
 */
package com.bm.xingzhuang.bean;

public class HomeBean {
	private String style;
	private String content;
	private String createdTime;
	/**
	 * Time and URL are stored as given text; nothing here formats or checks them.
	 */
	private String imgUrl;

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
