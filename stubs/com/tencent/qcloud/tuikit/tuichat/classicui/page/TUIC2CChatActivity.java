// Stand-in for the Tencent IM UI kit (kit core not served): one-to-one chat page.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
