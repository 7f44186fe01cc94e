package com.ralnotro.student.utils;

/**
 * Keys for the AES/CBC encryption of request fields (EventTracker.encryptAes). Key and IV are 16
 * bytes each (AES-128).
 */
public enum AESKeyEnum {
    /** Phone numbers and other fields sent to the verification endpoints. */
    DEFAULT("rlnStudentKey001", "rlnStudentIv0001"),
    /** Login and reset passwords. */
    LOGIN_PWD("rlnLoginPwdKey01", "rlnLoginPwdIv001");

    private final String key;
    private final String iv;

    AESKeyEnum(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    public String getKey() {
        return key;
    }

    public String getIv() {
        return iv;
    }
}
