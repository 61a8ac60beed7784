/*
 * Plain holder for a designer's name, years of work and case count, all as Strings that stay null
 * until set.
 */
package com.bm.xingzhuang.bean;

public class DesignerBean {
	private String name;
	private String workYears;
	private String caseCount;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWorkYears() {
		return workYears;
	}

	public void setWorkYears(String workYears) {
		this.workYears = workYears;
	}

	public String getCaseCount() {
		return caseCount;
	}

	public void setCaseCount(String caseCount) {
		this.caseCount = caseCount;
	}
}
