/*
 * MessageListener for MyMessageActivity that only stores the activity it is built with and
 * declares no methods of its own.
 */
package app.listeners;

import com.ralnotro.student.Activity.MyMessageActivity;

import app.message.MessageListener;

public final class MessageCallback implements MessageListener {
    public final MyMessageActivity activity;

    /**
     * MessageCallback
     * @param activity MyMessageActivity实例
     */
    public MessageCallback(MyMessageActivity activity) {
        this.activity = activity;
    }
}
