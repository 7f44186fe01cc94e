/*
 * Hands an activity result plus a stored group profile to either the grid proxy's static a or the
 * list proxy's static b, chosen by kind. Only target and result need casting, because profile
 * already has the GroupProfileBean type both methods take. A target of the wrong type for its kind
 * throws ClassCastException when the result is delivered.
 */
package app.contact.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.GroupMemberGridProxy;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy;

public final class ProfileActivityResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;
    public final GroupProfileBean profile;

    /**
     * No validation happens here; kind alone decides which cast applies to target later.
     */
    public ProfileActivityResultCallback(Object target, GroupProfileBean profile, int kind) {
        this.kind = kind;
        this.target = target;
        this.profile = profile;
    }

    @Override
    public void onActivityResult(Object result) {
        // 0 targets the classic grid proxy, anything else the minimalist list proxy
        switch (kind) {
            case 0:
                GroupMemberGridProxy.a(((GroupMemberGridProxy) target), profile, ((ActivityResult) result));
                break;
            default:
                GroupMemberListProxy.b(((GroupMemberListProxy) target), profile, ((ActivityResult) result));
                break;
        }
    }
}
