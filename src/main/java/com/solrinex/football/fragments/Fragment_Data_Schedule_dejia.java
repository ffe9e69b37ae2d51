/*
 * Shows the 德甲 schedule by setting compname before the view is made.
 */
package com.solrinex.football.fragments;

/**
 * 德甲 赛程.
 */
public class Fragment_Data_Schedule_dejia extends Fragment_Data_Schedule {
	{
		compname = "德甲";
	}
}
