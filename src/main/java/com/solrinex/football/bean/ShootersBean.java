/*
 * One row of a top-scorer table with rank, player, team and goal count; the ints default to 0 and
 * the strings to null until set.
 */
package com.solrinex.football.bean;

public class ShootersBean {

	private int mRank;
	private String mPlayer;
	private String mTeam;
	private int mGoal;
	
	public int getmRank() {
		return mRank;
	}
	public void setmRank(int mRank) {
		this.mRank = mRank;
	}
	public String getmPlayer() {
		return mPlayer;
	}
	public void setmPlayer(String mPlayer) {
		this.mPlayer = mPlayer;
	}
	public String getmTeam() {
		return mTeam;
	}
	public void setmTeam(String mTeam) {
		this.mTeam = mTeam;
	}
	public int getmGoal() {
		return mGoal;
	}
	public void setmGoal(int mGoal) {
		this.mGoal = mGoal;
	}
	
	
}
