// Stand-in for the Tencent IM UI kit (kit core not served): blocked users page of the minimalist UI.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

import android.content.Context;
import android.content.Intent;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

public class BlackListMinimalistActivity extends BaseLightActivity {
    /** A blocked user was tapped: their profile opens (the kit's friend profile page). */
    public static void z(int position, ContactItemBean contact) {
        Context context = TUIConfig.getAppContext();
        if (context == null || contact == null) {
            return;
        }
        Intent intent = new Intent(context, BlackListMinimalistActivity.class)
                .putExtra("content", contact.getId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
