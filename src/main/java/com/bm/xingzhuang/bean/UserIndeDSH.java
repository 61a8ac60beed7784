/*
 * Holds an int icon value, a description and a price kept as text, set through the three-argument
 * constructor or the setters; toString prints all three fields.
 */
package com.bm.xingzhuang.bean;

public class UserIndeDSH {

	/**
	 * The icon is an int while the price is a String, so no number parsing or price arithmetic
	 * happens in this bean.
	 */
	private int IndentDSHIcon;
	private String IndentDSHDescribe;
	private String IndentDSHPrice;
	public int getIndentDSHIcon() {
		return IndentDSHIcon;
	}
	public void setIndentDSHIcon(int indentDSHIcon) {
		IndentDSHIcon = indentDSHIcon;
	}
	public String getIndentDSHDescribe() {
		return IndentDSHDescribe;
	}
	public void setIndentDSHDescribe(String indentDSHDescribe) {
		IndentDSHDescribe = indentDSHDescribe;
	}
	public String getIndentDSHPrice() {
		return IndentDSHPrice;
	}
	public void setIndentDSHPrice(String indentDSHPrice) {
		IndentDSHPrice = indentDSHPrice;
	}
	@Override
	public String toString() {
		return "UserIndeDSH [IndentDSHIcon=" + IndentDSHIcon
				+ ", IndentDSHDescribe=" + IndentDSHDescribe
				+ ", IndentDSHPrice=" + IndentDSHPrice + "]";
	}
	public UserIndeDSH(int indentDSHIcon, String indentDSHDescribe,
			String indentDSHPrice) {
		super();
		IndentDSHIcon = indentDSHIcon;
		IndentDSHDescribe = indentDSHDescribe;
		IndentDSHPrice = indentDSHPrice;
	}
	public UserIndeDSH() {
		super();
	} 
	

}
