// Stand-in for the Tencent IM UI kit (kit core not served): chat helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TUIChatUtils {
    /** Prefix of the ids of the old customer service accounts. */
    public static final String LEGACY_CUSTOMER_SERVICE_PREFIX = "@customer_service";

    /** The "..." shown after a reply that is still coming in. */
    public static CharSequence getWaitingSpan(Context context) {
        SpannableString span = new SpannableString(" ...");
        span.setSpan(new ForegroundColorSpan(0xFF999999), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static boolean isLegacyCustomerServiceUser(String userId) {
        return userId != null && userId.startsWith(LEGACY_CUSTOMER_SERVICE_PREFIX);
    }
}
