package com.baijiayun.bjyutils;

public class StringUtils {
    public static boolean isNotEmpty(java.lang.String p0) { return false; }
    public static boolean isEmpty(java.lang.String p0) { return false; }
    public static java.lang.String getLimitedLengthString(Object p0, int p1) { return null; }
}
