/*
 * Watches the invitation code field on the offline purchase screen. When the text reaches exactly
 * four characters, it sends a GET request to check the code and hands the reply to an offline
 * invite callback, together with the dialog and the code. The request is tagged with the activity,
 * so OkGo can cancel it by that tag.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.netUrl.ImageRequests;
import app.dialog.InvitationCodeDialog;

import java.util.Objects;

public final class InviteCodeWatcher implements TextWatcher {
    public final OffLineBuyCourseActivity activity;
    public final InvitationCodeDialog callback;

    public InviteCodeWatcher(final OffLineBuyCourseActivity act, final InvitationCodeDialog cb) {
        this.activity = act;
        this.callback = cb;
    }

    /**
     * Only onTextChanged acts, and the before and after hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        Objects.toString(s);
        // Invitation codes are four characters long; check as soon as one is complete
        if (s.length() == 4) {
            // A fifth character or a deletion down to three sends nothing, and coming back to four
            // sends the check again.
            final String invitCode = s.toString();
            final OffLineBuyCourseActivity activity = this.activity;
            HttpParams param = new HttpParams();
            param.put("invitCode", invitCode, new boolean[0]);
            ((GetRequest) ImageRequests.get("https://api.example/api/rice/invitCode/check", param).tag(activity))
                    .execute(new OffLineInviteCallback(activity, activity, this.callback, invitCode));
        }
    }
}
