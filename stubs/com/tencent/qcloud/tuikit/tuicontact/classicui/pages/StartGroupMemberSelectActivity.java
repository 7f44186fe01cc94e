// Stand-in for the Tencent IM UI kit (kit core not served): group member picker page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

public class StartGroupMemberSelectActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
