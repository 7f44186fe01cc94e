/*
 * Handler callback that takes the src string from a message's data bundle and opens it with the
 * FAQ activity's gallery. It always reports the message as handled. CustomerFaqTouchListener
 * creates it for taps on linked images.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.ralnotro.student.Activity.CustomerFaqDetailActivity;

public final class CustomerFaqMessageHandler implements Handler.Callback {

    public final CustomerFaqDetailActivity activity;

    @Override
    public final boolean handleMessage(Message message) {
        CustomerFaqDetailActivity activity = this.activity;
        activity.openGallery(message.getData().getString("src"));
        return true;
    }

    public CustomerFaqMessageHandler(CustomerFaqDetailActivity customerFaqDetailActivity) {
        this.activity = customerFaqDetailActivity;
    }
}
