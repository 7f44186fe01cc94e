// Stand-in for the Tencent IM UI kit (kit core not served): joined group list page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

public class GroupListActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
