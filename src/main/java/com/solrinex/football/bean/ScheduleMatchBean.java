/*
 * Groups ScheduleBean fixtures under one int key, mMatch. The list is stored as the reference
 * passed in, so later changes to the caller's list show through here.
 */
package com.solrinex.football.bean;

import java.util.List;

public class ScheduleMatchBean {

	private int mMatch;
	/**
	 * This stays null after the no-argument constructor until setScheduleMatchItem is called.
	 */
	private List<ScheduleBean> scheduleMatchItem;

	public ScheduleMatchBean() {
		super();
	}

	public ScheduleMatchBean(int mMatch, List<ScheduleBean> scheduleMatchItem) {
		super();
		this.mMatch = mMatch;
		this.scheduleMatchItem = scheduleMatchItem;
	}

	public int getmMatch() {
		return mMatch;
	}

	public void setmMatch(int mMatch) {
		this.mMatch = mMatch;
	}

	public List<ScheduleBean> getScheduleMatchItem() {
		return scheduleMatchItem;
	}

	public void setScheduleMatchItem(List<ScheduleBean> scheduleMatchItem) {
		this.scheduleMatchItem = scheduleMatchItem;
	}
}
