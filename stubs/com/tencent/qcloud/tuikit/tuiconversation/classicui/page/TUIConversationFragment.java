// Stand-in for the Tencent IM UI kit (kit core not served): conversation list fragment.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

public class TUIConversationFragment extends androidx.fragment.app.Fragment {
}
