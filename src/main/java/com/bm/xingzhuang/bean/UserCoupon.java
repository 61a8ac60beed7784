/*
 * Plain data holder for one coupon of the user: an id, a date string, an amount and a state
 * string. Each field is read and written through its own getter and setter with no checks.
 */
package com.bm.xingzhuang.bean;

public class UserCoupon {
	private String coupon_id;
	private String date;
	private double money;
	private String state;

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
