/*
 * Holds one information item: image path, category id and name, date, text, like count, like flag
 * and id, plus favorite and collect values that the parser never fills. getLifeList turns a JSON
 * array of server objects into a list of these beans, one per element, in array order; the rest
 * are plain accessors and constructors.
 */
package com.bm.xingzhuang.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Information {
	/** 图片 */
	private String fitmentIconUrl;
	/** 装修资讯 */
	private String zxInformation;
	/** 日期 */
	private String date;
	/** 内容 */
	private String content;
	/** 点赞数 */
	private int likeNumber;
	/** 类别 */
	private String categoryId;
	/** 收藏数 */
	private int favorite;
	/** ID */
	private String id;
	/** 点赞 */
	private String isZan;

	/**
	 * isCollect stays false until setCollect is called, because getLifeList never sets it.
	 */
	public boolean isCollect() {
		return isCollect;
	}

	public void setCollect(boolean isCollect) {
		this.isCollect = isCollect;
	}

	private boolean isCollect;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsZan() {
		return isZan;
	}

	public void setIsZan(String isZan) {
		this.isZan = isZan;
	}

	/**
	 * favorite is not read from JSON in getLifeList and stays 0 unless set here.
	 */
	public int getFavorite() {
		return favorite;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public String getFitmentIconUrl() {
		return fitmentIconUrl;
	}

	public void setFitmentIconUrl(String fitmentIconUrl) {
		this.fitmentIconUrl = fitmentIconUrl;
	}

	public String getZxInformation() {
		return zxInformation;
	}

	public void setZxInformation(String zxInformation) {
		this.zxInformation = zxInformation;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getLikeNumber() {
		return likeNumber;
	}

	public void setLikeNumber(int likeNumber) {
		this.likeNumber = likeNumber;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Leaves out id, isZan, favorite and isCollect.
	 */
	@Override
	public String toString() {
		return "Information [fitmentIconUrl=" + fitmentIconUrl + ", zxInformation=" + zxInformation + ", date=" + date
				+ ", content=" + content + ", likeNumber=" + likeNumber + ", categoryId=" + categoryId + "]";
	}

	public Information(String fitmentIconUrl, String zxInformation, String date, String content, int likeNumber,
					   String categoryId) {
		super();
		this.fitmentIconUrl = fitmentIconUrl;
		this.zxInformation = zxInformation;
		this.date = date;
		this.content = content;
		this.likeNumber = likeNumber;
		this.categoryId = categoryId;
	}

	public Information() {
		super();
	}

	/**
	 * Each element must be a JSON object, because optJSONObject returns null for anything else and
	 * the next optString call would throw; an empty array gives an empty list.
	 */
	public static List<Information> getLifeList(JSONArray array) {
		int count = array.length();
		List<Information> list = new ArrayList<Information>();
		for (int i = 0; i < count; i++) {
			Information bean = new Information();
			JSONObject obj = array.optJSONObject(i);
			// Missing string keys become "", so for {"categoryId":"2","zan":5} categoryId is "2",
			// likeNumber is 5 and every other string field is "".
			bean.setCategoryId(obj.optString("categoryId"));
			bean.setFitmentIconUrl(obj.optString("imgPath"));
			// The category's display name, not its id, goes into zxInformation.
			bean.setZxInformation(obj.optString("categoryId_name"));
			bean.setDate(obj.optString("createTime"));
			bean.setContent(obj.optString("content"));
			bean.setId(obj.optString("id"));
			bean.setIsZan(obj.optString("is_zan"));
			// optInt yields 0 for a missing or non-numeric zan and accepts numeric strings such as
			// "7".
			bean.setLikeNumber(obj.optInt("zan"));
			list.add(bean);
		}
		return list;
	}
}
