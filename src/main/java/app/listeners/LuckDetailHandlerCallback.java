/*
 * Handler callback that opens the src string from a message's data bundle in the luck detail
 * activity's image gallery. It always reports the message as handled. LuckWebTouchListener uses it
 * for linked images.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.ralnotro.student.Activity.LuckDetailActivity;

public final class LuckDetailHandlerCallback implements Handler.Callback {

    public final LuckDetailActivity activity;

    @Override
    public final boolean handleMessage(Message message) {
        LuckDetailActivity activity = this.activity;
        activity.openImageGallery(message.getData().getString("src"));
        return true;
    }

    public LuckDetailHandlerCallback(LuckDetailActivity luckDetailActivity) {
        this.activity = luckDetailActivity;
    }
}
