// Stand-in for the Tencent IM UI kit (kit core not served): emoji text handling (no emoji images here: the text is shown as it is).
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        if (view != null) {
            view.setText(text);
        }
    }
}
