// Stand-in for the injection library's request settings, which no registry serves.
package com.android.pc.ioc.internet;

public class InternetConfig {
	private int key;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}
}
