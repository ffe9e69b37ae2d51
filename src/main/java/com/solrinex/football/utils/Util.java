/*
 * Two public static mutable fields that any class may change.
 */
package com.solrinex.football.utils;

public class Util {
    public static int first = 1;    //第一次加载

    public static String flag = "英超";
}
