/*
 * Shows the 西甲 schedule by setting compname before the view is made.
 */
package com.solrinex.football.fragments;

/**
 * 西甲 赛程.
 */
public class Fragment_Data_Schedule_xijia extends Fragment_Data_Schedule {
	{
		compname = "西甲";
	}
}
