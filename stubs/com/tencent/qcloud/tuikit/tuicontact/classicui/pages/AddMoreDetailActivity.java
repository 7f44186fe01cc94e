// Stand-in for the Tencent IM UI kit (kit core not served): add friend/group detail page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

public class AddMoreDetailActivity extends com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity {
}
