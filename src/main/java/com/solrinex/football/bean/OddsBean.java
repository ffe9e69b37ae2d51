/*
 * Plain data holder for one handicap odds row: eight String fields, each with a getter and setter
 * and no checks or derived values, so any field stays null until it is set.
 */
package com.solrinex.football.bean;

/**
 * 亚盘实体类
 *
 */
public class OddsBean{
	
	private String type1;//初盘或即盘
	private String type2;//初盘或即盘
	/**
	 * Like every field here, this is kept as raw text, so a caller must parse any number it holds
	 * before doing arithmetic with it.
	 */
	private String location1_1;
	private String location1_2;
	private String pankou;
	private String location2_1;
	private String location2_2;
	/**
	 * Stored as a string with no format imposed, so ordering or comparing change times depends on
	 * the format the filler uses.
	 */
	private String changeTime;
	
	public String getType1() {
		return type1;
	}
	public void setType1(String type1) {
		this.type1 = type1;
	}
	public String getType2() {
		return type2;
	}
	public void setType2(String type2) {
		this.type2 = type2;
	}
	public String getLocation1_1() {
		return location1_1;
	}
	public void setLocation1_1(String location1_1) {
		this.location1_1 = location1_1;
	}
	public String getLocation1_2() {
		return location1_2;
	}
	public void setLocation1_2(String location1_2) {
		this.location1_2 = location1_2;
	}
	public String getPankou() {
		return pankou;
	}
	
	public void setPankou(String pankou) {
		this.pankou = pankou;
	}
	public String getLocation2_1() {
		return location2_1;
	}
	public void setLocation2_1(String location2_1) {
		this.location2_1 = location2_1;
	}
	public String getLocation2_2() {
		return location2_2;
	}
	public void setLocation2_2(String location2_2) {
		this.location2_2 = location2_2;
	}
	public String getChangeTime() {
		return changeTime;
	}
	public void setChangeTime(String changeTime) {
		this.changeTime = changeTime;
	}

	
}
