/*
 * Holds one city entry: its name, its pinyin spelling and a boolean flag, which stays false unless
 * the three-argument constructor sets it.
 */
package com.bm.xingzhuang.views;

public class CitySelect {

	public String cityName;
	public String pinYin;
	public boolean flag;

	public CitySelect(String cityName, String pinYin) {
		super();
		this.cityName = cityName;
		this.pinYin = pinYin;

	}

	public CitySelect(String cityName, String pinYin, boolean flag) {
		super();
		this.cityName = cityName;
		this.pinYin = pinYin;
		this.flag = flag;
	}

	public String getPinYin() {
		return pinYin;
	}

	public String getCityName() {
		return cityName;
	}

}
