/*
 * Routes FAQ card taps to one static listener; both forwarding calls do nothing until setListener
 * gets a non-null listener.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

public final class FaqCardNavigator {
    public interface Listener {
        void openQuestion(Context context, long faqId, String title);

        void openAll(Context context, long selectedCategoryId);
    }

    /**
     * Each setListener call replaces the previous listener, and passing null turns navigation off.
     */
    private static Listener listener;

    private FaqCardNavigator() {}

    public static void setListener(Listener l) {
        listener = l;
    }

    public static void openQuestion(Context context, long faqId, String title) {
        if (listener != null) {
            listener.openQuestion(context, faqId, title);
        }
    }

    public static void openAll(Context context, long selectedCategoryId) {
        if (listener != null) {
            listener.openAll(context, selectedCategoryId);
        }
    }
}
