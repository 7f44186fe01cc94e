// Stand-in for the Tencent IM UI kit (kit core not served): add friend / join group detail page of the classic UI. There is no friend or group
// request service in the IM stand-in, so sending a request only closes the page.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.view.View;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;

public class AddMoreDetailActivity extends BaseLightActivity {
    /** The "send request" button. */
    public static void A(AddMoreDetailActivity activity, View view) {
        activity.finish();
    }

    /** The back button. */
    public static void B(AddMoreDetailActivity activity, View view) {
        activity.finish();
    }
}
