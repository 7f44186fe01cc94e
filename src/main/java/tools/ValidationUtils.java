package tools;

import app.ui2.CommonUtils;

/** Phone number checks. */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    /** Eleven digits starting with 1. */
    public static boolean getPhoneCheck(String phone) {
        return CommonUtils.isPhoneNumber(phone);
    }
}
