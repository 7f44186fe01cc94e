// Stand-in for the Tencent IM UI kit (kit core not served): one-to-one chat fragment of the classic UI.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
    /** The title bar's back button. */
    public static void l(TUIC2CChatFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
