package app.listeners;

import android.view.View;

public final class SimpleActionListener implements View.OnClickListener {

    public final MessageCallback owner;

    public SimpleActionListener(MessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Calls returnData() then dismiss() on the owner's message list, in that order.
        MessageCallback owner = this.owner;
        owner.activity.messageList.returnData();
        owner.activity.messageList.dismiss();
    }
}
