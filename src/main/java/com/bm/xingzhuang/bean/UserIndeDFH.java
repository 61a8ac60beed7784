/*
 * Holds an int icon value, a description and a price kept as text, set through the three-argument
 * constructor or the setters; toString prints all three fields.
 */
package com.bm.xingzhuang.bean;

public class UserIndeDFH {
	/**
	 * The icon is an int while the price is a String, so no number parsing or price arithmetic
	 * happens in this bean.
	 */
	private int IndentDFHIcon; 
	private String IndentDFHDescribe; 
	private String IndentDFHPrice; 
	public int getIndentDFHIcon() {
		return IndentDFHIcon;
	}
	public void setIndentDFHIcon(int indentDFHIcon) {
		IndentDFHIcon = indentDFHIcon;
	}
	public String getIndentDFHDescribe() {
		return IndentDFHDescribe;
	}
	public void setIndentDFHDescribe(String indentDFHDescribe) {
		IndentDFHDescribe = indentDFHDescribe;
	}
	public String getIndentDFHPrice() {
		return IndentDFHPrice;
	}
	public void setIndentDFHPrice(String indentDFHPrice) {
		IndentDFHPrice = indentDFHPrice;
	}
	@Override
	public String toString() {
		return "UserIndeDFH [IndentDFHIcon=" + IndentDFHIcon
				+ ", IndentDFHDescribe=" + IndentDFHDescribe
				+ ", IndentDFHPrice=" + IndentDFHPrice + "]";
	}
	public UserIndeDFH(int indentDFHIcon, String indentDFHDescribe,
			String indentDFHPrice) {
		super();
		IndentDFHIcon = indentDFHIcon;
		IndentDFHDescribe = indentDFHDescribe;
		IndentDFHPrice = indentDFHPrice;
	}
	public UserIndeDFH() {
		super();
	} 
	
	

}
