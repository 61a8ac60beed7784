/*
 * Holds a city name with an organization id; the one-argument constructor leaves organization_id
 * null.
 */
package com.bm.xingzhuang.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

	public String organization_id;
	public String city;

	public CityBean(String organization_id, String city) {
		super();
		this.organization_id = organization_id;
		this.city = city;
	}

	public CityBean() {
		super();
	}
   public CityBean(String city){
	   super();
	   this.city=city;
   }
}
