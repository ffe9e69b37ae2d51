/*
 * Carries one match as five strings, the kick-off time, the two team names and each team's score,
 * with setters for filling it and getters for display.
 */
package com.solrinex.football.bean;

/**
 * 一场比赛: team1 is the host, team2 the guest; scores are text as the server sends them.
 */
public class Detail {

	private String time;
	private String team1;
	private String team2;
	/**
	 * The scores are strings rather than numbers, so a value is shown as received and nothing here
	 * parses it.
	 */
	private String team1_score;
	private String team2_score;

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTeam1() {
		return team1;
	}
	public void setTeam1(String team1) {
		this.team1 = team1;
	}
	public String getTeam2() {
		return team2;
	}
	public void setTeam2(String team2) {
		this.team2 = team2;
	}
	public String getTeam1_score() {
		return team1_score;
	}
	public void setTeam1_score(String team1_score) {
		this.team1_score = team1_score;
	}
	public String getTeam2_score() {
		return team2_score;
	}
	public void setTeam2_score(String team2_score) {
		this.team2_score = team2_score;
	}
}
