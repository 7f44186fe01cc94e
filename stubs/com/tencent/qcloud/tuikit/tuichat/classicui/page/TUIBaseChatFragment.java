// Stand-in for the Tencent IM UI kit (kit core not served): base chat page fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIBaseChatFragment extends androidx.fragment.app.Fragment {
}
