package com.solrinex.football.bean;

import java.util.List;

/**
 * 赛程的一轮: parentTitle is the round number as text, details its matches.
 */
public class Info {

	private String parentTitle;
	private List<Detail> details;

	public String getParentTitle() {
		return parentTitle;
	}
	public void setParentTitle(String parentTitle) {
		this.parentTitle = parentTitle;
	}
	public List<Detail> getDetails() {
		return details;
	}
	public void setDetails(List<Detail> details) {
		this.details = details;
	}
}
