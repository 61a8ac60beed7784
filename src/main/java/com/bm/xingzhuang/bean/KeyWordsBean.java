/*
 * Plain holder for one keywords String.
 */
package com.bm.xingzhuang.bean;

public class KeyWordsBean {
	private String keyWords;

	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}
}
