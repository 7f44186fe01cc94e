// Stand-in for the Tencent IM UI kit (kit core not served): list of replies to a message, as a dialog.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import androidx.fragment.app.DialogFragment;

public class ChatReplyDialogFragment extends DialogFragment {
    /** The close button. */
    public static void c(ChatReplyDialogFragment fragment) {
        fragment.dismissAllowingStateLoss();
    }
}
