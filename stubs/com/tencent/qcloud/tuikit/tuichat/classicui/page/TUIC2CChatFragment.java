// Stand-in for the Tencent IM UI kit (kit core not served): one-to-one chat fragment.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatFragment extends TUIBaseChatFragment {
}
