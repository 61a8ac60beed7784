/*
 * Holds an int icon value, a description and a price kept as text, set through the three-argument
 * constructor or the setters; toString prints all three fields.
 */
package com.bm.xingzhuang.bean;

public class UserIndeDFK {

	/**
	 * The icon is an int while the price is a String, so no number parsing or price arithmetic
	 * happens in this bean.
	 */
	private int IndentDFKIcon;
	private String IndentDFKDescribe;
	private String IndentDFKPrice;

	public int getIndentDFKIcon() {
		return IndentDFKIcon;
	}

	public void setIndentDFKIcon(int indentDFKIcon) {
		IndentDFKIcon = indentDFKIcon;
	}

	public String getIndentDFKDescribe() {
		return IndentDFKDescribe;
	}

	public void setIndentDFKDescribe(String indentDFKDescribe) {
		IndentDFKDescribe = indentDFKDescribe;
	}

	public String getIndentDFKPrice() {
		return IndentDFKPrice;
	}

	public void setIndentDFKPrice(String indentDFKPrice) {
		IndentDFKPrice = indentDFKPrice;
	}

	@Override
	public String toString() {
		return "UserIndeDFK [IndentDFKIcon=" + IndentDFKIcon
				+ ", IndentDFKDescribe=" + IndentDFKDescribe
				+ ", IndentDFKPrice=" + IndentDFKPrice + "]";
	}
	public UserIndeDFK() {
		super();
	}

	public UserIndeDFK(int indentDFKIcon, String indentDFKDescribe,
			String indentDFKPrice) {
		super();
		IndentDFKIcon = indentDFKIcon;
		IndentDFKDescribe = indentDFKDescribe;
		IndentDFKPrice = indentDFKPrice;
	}

	

}
