// Stand-in for the Tencent IM UI kit (kit core not served): reply list dialog.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

public class ChatReplyDialogFragment extends androidx.fragment.app.DialogFragment {
}
