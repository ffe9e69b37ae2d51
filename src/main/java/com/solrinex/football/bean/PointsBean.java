/*
 * Mutable row of a league points table, holding rank, team, match counts, goals for and against,
 * and score, each behind a getter and setter. Nothing is computed or checked here, so wins plus
 * ties plus losses equal the total only if the code filling the row sets them that way.
 */
package com.solrinex.football.bean;

/**
 * 积分列表实体类
 *
 */
public class PointsBean {
	
	/**
	 * The int fields default to 0 when never set, so a row that is not filled in reads as rank 0
	 * with score 0.
	 */
	private int mRank;//排名
	private String mTeam;//球队
	private int mTotalMatchNum;//总场次
	private int mWinMatchNum;//胜
	private int mTieMatchNum;//平
	private int mLostMatchNum;//输
	/**
	 * There is no goal-difference field, so a caller derives it from this pair; for example, 30
	 * scored and 12 conceded give +18.
	 */
	private int mWinGoalNum;
	private int mLostGoalNum;
	private int mScore;//得分
	
	
	public int getmRank() {
		return mRank;
	}
	public void setmRank(int mRank) {
		this.mRank = mRank;
	}
	public String getmTeam() {
		return mTeam;
	}
	public void setmTeam(String mTeam) {
		this.mTeam = mTeam;
	}
	public int getmTotalMatchNum() {
		return mTotalMatchNum;
	}
	public void setmTotalMatchNum(int mTotalMatchNum) {
		this.mTotalMatchNum = mTotalMatchNum;
	}
	public int getmWinMatchNum() {
		return mWinMatchNum;
	}
	public void setmWinMatchNum(int mWinMatchNum) {
		this.mWinMatchNum = mWinMatchNum;
	}
	public int getmTieMatchNum() {
		return mTieMatchNum;
	}
	public void setmTieMatchNum(int mTieMatchNum) {
		this.mTieMatchNum = mTieMatchNum;
	}
	public int getmLostMatchNum() {
		return mLostMatchNum;
	}
	public void setmLostMatchNum(int mLostMatchNum) {
		this.mLostMatchNum = mLostMatchNum;
	}
	public int getmWinGoalNum() {
		return mWinGoalNum;
	}
	public void setmWinGoalNum(int mWinGoalNum) {
		this.mWinGoalNum = mWinGoalNum;
	}
	public int getmLostGoalNum() {
		return mLostGoalNum;
	}
	public void setmLostGoalNum(int mLostGoalNum) {
		this.mLostGoalNum = mLostGoalNum;
	}
	public int getmScore() {
		return mScore;
	}
	public void setmScore(int mScore) {
		this.mScore = mScore;
	}
	

}
