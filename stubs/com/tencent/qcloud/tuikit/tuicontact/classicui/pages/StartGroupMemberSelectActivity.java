// Stand-in for the Tencent IM UI kit (kit core not served): group member picker page of the classic UI: returns the chosen user ids.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.view.View;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import java.util.ArrayList;

public class StartGroupMemberSelectActivity extends BaseLightActivity {
    public static final String USER_DATA = "user_id_select";

    private final ArrayList<String> selectedIds = new ArrayList<>();

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    /** The confirm button: the chosen ids go back to the caller. */
    public static void A(StartGroupMemberSelectActivity activity, View view) {
        activity.setResult(RESULT_OK, new Intent().putStringArrayListExtra(USER_DATA, activity.selectedIds));
        activity.finish();
    }

    /** Back or nothing to pick: closes without a result. */
    public static void B(StartGroupMemberSelectActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
