/*
 * Null-safe emptiness checks on strings: null and "" both count as empty.
 */
package com.baijiayun.bjyutils;

public class StringUtils {
    public static boolean isNotEmpty(java.lang.String p0) { return !isEmpty(p0); }
    public static boolean isEmpty(java.lang.String p0) { return p0 == null || p0.length() == 0; }
    public static java.lang.String getLimitedLengthString(Object p0, int p1) { return null; }
}
