package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

/**
 * Hand-off for the goods card content tap, wired via {@link #setListener}.
 */
public final class GoodsCardNavigator {

    public interface Listener {
        void openGoods(Context context, String refId);
    }

    private static Listener listener;

    private GoodsCardNavigator() {}

    public static void setListener(Listener l) {
        listener = l;
    }

    public static void openGoods(Context context, String refId) {
        if (listener != null) {
            listener.openGoods(context, refId);
        }
    }

    /**
     * Parse the {@code refId} string into a numeric id, or 0 when it isn't a string of at most
     * 19 digits that fits in a long.
     */
    public static long parseRefId(String refId) {
        // Long.MAX_VALUE has 19 digits, so longer strings cannot fit and are rejected before
        // matching.
        if (refId == null || refId.length() > 19) {
            return 0;
        }
        // Digits only: signed input such as "-5", which parseLong accepts, yields 0.
        if (!refId.matches("[0-9]+")) {
            return 0;
        }
        try {
            return Long.parseLong(refId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
