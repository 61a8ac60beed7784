/*
 * Wraps a list of entries, each pairing a city with an organization id.
 */
package com.bm.xingzhuang.bean;

import java.util.List;

public class CityMessage {
	public class Data {
		public String city;
		public String organization_id;
	}

	public List<Data> data;
}
