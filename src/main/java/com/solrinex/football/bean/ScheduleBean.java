/*
 * Holds one scheduled fixture: its time, host and guest team, and each side's goals, all as
 * strings. It can be built empty and filled through the setters, or filled in one step by the
 * five-argument constructor.
 */
package com.solrinex.football.bean;

public class ScheduleBean {
	
	
	private String mScheduleTime;
	private String mScheduleHostTeam;
	private String mScheduleGuestTeam;
	/**
	 * Goals are strings rather than ints, so comparing or adding scores needs parsing first, and
	 * any non-numeric text passes through unchanged.
	 */
	private String mScheduleHostGoal;
	private String mScheduleGuestGoal;
	
	
	public ScheduleBean() {
		super();
	}
	/**
	 * The argument order is time, host team, guest team, host goal, guest goal. Because every
	 * argument is a String, swapping two of them still compiles and fills the wrong fields.
	 */
	public ScheduleBean(String mScheduleTime, String mScheduleHostTeam,
			String mScheduleGuestTeam, String mScheduleHostGoal,
			String mScheduleGuestGoal) {
		super();
		this.mScheduleTime = mScheduleTime;
		this.mScheduleHostTeam = mScheduleHostTeam;
		this.mScheduleGuestTeam = mScheduleGuestTeam;
		this.mScheduleHostGoal = mScheduleHostGoal;
		this.mScheduleGuestGoal = mScheduleGuestGoal;
	}
	public String getmScheduleTime() {
		return mScheduleTime;
	}
	public void setmScheduleTime(String mScheduleTime) {
		this.mScheduleTime = mScheduleTime;
	}
	public String getmScheduleHostTeam() {
		return mScheduleHostTeam;
	}
	public void setmScheduleHostTeam(String mScheduleHostTeam) {
		this.mScheduleHostTeam = mScheduleHostTeam;
	}
	public String getmScheduleGuestTeam() {
		return mScheduleGuestTeam;
	}
	public void setmScheduleGuestTeam(String mScheduleGuestTeam) {
		this.mScheduleGuestTeam = mScheduleGuestTeam;
	}
	public String getmScheduleHostGoal() {
		return mScheduleHostGoal;
	}
	public void setmScheduleHostGoal(String mScheduleHostGoal) {
		this.mScheduleHostGoal = mScheduleHostGoal;
	}
	public String getmScheduleGuestGoal() {
		return mScheduleGuestGoal;
	}
	public void setmScheduleGuestGoal(String mScheduleGuestGoal) {
		this.mScheduleGuestGoal = mScheduleGuestGoal;
	}
	

	
	
	
	
	

}
