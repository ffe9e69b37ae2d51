package com.solrinex.football.bean;

public class Urls {

	public static  String ip="http://203.0.113.10/";
	public static String NEWS = "http://203.0.113.10/news";
	/**
	 * These are built once when the class loads, so reassigning ip later leaves them unchanged.
	 */
	public static String DATA_POINTS=ip+"jifen?";
	public static String DATA_SHOOTERS=ip+"shooter?";
	public static String DATA_SCHEDULE=ip+"match?";
	
}
