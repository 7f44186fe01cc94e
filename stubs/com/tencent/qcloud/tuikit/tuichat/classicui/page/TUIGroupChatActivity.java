// Stand-in for the Tencent IM UI kit (kit core not served): group chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
