package com.ralnotro.student.utils;

public class AESKeyEnum {

    public byte[] getKey() {
        return null;
    }
    public byte[] getIv() {
        return null;
    }
    public static Object DEFAULT;
    public static Object LOGIN_PWD;
}
