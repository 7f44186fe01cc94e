package com.ralnotro.student.utils;

public class NetworkType {

    public static Object NETWORK_NO;
}
