/*
 * Shows the 意甲 schedule by setting compname before the view is made.
 */
package com.solrinex.football.fragments;

/**
 * 意甲 赛程.
 */
public class Fragment_Data_Schedule_yijia extends Fragment_Data_Schedule {
	{
		compname = "意甲";
	}
}
