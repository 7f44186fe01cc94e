package util;

import app.ui2.CommonUtils;

/** Phone number checks. */
public final class StringChecker {
    private StringChecker() {
    }

    /** Eleven digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return CommonUtils.isPhoneNumber(phone);
    }
}
