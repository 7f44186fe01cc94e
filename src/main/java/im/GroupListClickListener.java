/*
 * Opens the contact group list screen when the view is clicked, using the owning conversation list
 * activity as the context that starts the intent.
 */
package im;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnotro.student.txIM.ConversationListActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.GroupListActivity;

public final class GroupListClickListener implements View.OnClickListener {
    public final ConversationListActivity activity;

    public GroupListClickListener(ConversationListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.activity;
        context.startActivity(new Intent(context, GroupListActivity.class));
    }
}
