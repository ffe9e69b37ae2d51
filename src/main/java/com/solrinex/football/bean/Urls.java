package com.solrinex.football.bean;

public class Urls {

	/**
	 * The data server, from the system property football.ip; the address below is the default.
	 */
	public static  String ip=System.getProperty("football.ip", "http://203.0.113.10/");
	public static String NEWS = ip+"news";
	/**
	 * These are built once when the class loads, so reassigning ip later leaves them unchanged.
	 */
	public static String DATA_POINTS=ip+"jifen?";
	public static String DATA_SHOOTERS=ip+"shooter?";
	public static String DATA_SCHEDULE=ip+"match?";
	
}
