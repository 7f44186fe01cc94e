// Stand-in for the Tencent IM UI kit (kit core not served): text helpers.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.text.util.Linkify;
import android.widget.TextView;

public class TextUtil {
    public static void linkifyUrls(TextView textView) {
        if (textView != null) {
            Linkify.addLinks(textView, Linkify.WEB_URLS);
        }
    }
}
