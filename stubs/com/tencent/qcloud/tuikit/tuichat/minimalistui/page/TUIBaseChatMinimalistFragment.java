// Stand-in for the Tencent IM UI kit (kit core not served): base chat fragment of the minimalist UI.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

public class TUIBaseChatMinimalistFragment extends androidx.fragment.app.Fragment {
}
