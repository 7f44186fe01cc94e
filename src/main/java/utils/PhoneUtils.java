package utils;

import app.ui2.CommonUtils;

/** Phone number checks. */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    /** Eleven digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return CommonUtils.isPhoneNumber(phone);
    }
}
