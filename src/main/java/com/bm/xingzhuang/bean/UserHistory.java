/*
 * Plain data holder for one history entry: a type code, a title and a creation time, all kept as
 * strings with no checks. The history list test passes type codes "1" to "6".
 */
package com.bm.xingzhuang.bean;

public class UserHistory {
	private String type;
	private String title;
	private String createTime;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
