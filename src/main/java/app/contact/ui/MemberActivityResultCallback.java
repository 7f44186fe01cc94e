/*
 * Forwards an activity result to one of two group-member proxies, chosen by the kind fixed at
 * construction, together with the stored target and value. onActivityResult casts target, value
 * and result to the types that the chosen proxy's static c method takes. A target or value that
 * does not match the kind fails with ClassCastException only when the result arrives.
 */
package app.contact.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.GroupMemberGridProxy;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy;

import java.io.Serializable;

public final class MemberActivityResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;
    public final Serializable value;

    /**
     * The argument order (target, value, kind) differs from the field order. Nothing is checked
     * here, so a mismatch surfaces later in the casts.
     */
    public MemberActivityResultCallback(Object target, Serializable value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onActivityResult(Object result) {
        // 0 targets the classic grid proxy with a profile, anything else the minimalist list proxy with a string
        switch (kind) {
            case 0:
                GroupMemberGridProxy.c(((GroupMemberGridProxy) target), ((GroupProfileBean) value), ((ActivityResult) result));
                break;
            default:
                GroupMemberListProxy.c(((GroupMemberListProxy) target), ((String) value), ((ActivityResult) result));
                break;
        }
    }
}
