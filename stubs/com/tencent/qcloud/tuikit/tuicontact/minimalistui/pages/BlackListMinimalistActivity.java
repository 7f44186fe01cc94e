// Stand-in for the Tencent IM UI kit (kit core not served): blocked users page.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

public class BlackListMinimalistActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
