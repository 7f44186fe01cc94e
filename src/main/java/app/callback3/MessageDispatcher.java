/*
 * Routes a Handler message to one of two static handlers, chosen by a fixed kind code and given
 * the stored target, and returns that handler's result to the Handler.
 */
package app.callback3;

import android.os.Handler;
import android.os.Message;

import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.baijiayun.videoplayer.m1_2;

public final class MessageDispatcher implements Handler.Callback {

    public final int kind;
    public final Object target;

    public MessageDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 casts the target to the log helper type; any other kind casts it to m1_2, so a
        // target of the wrong type throws ClassCastException here.
        switch (kind) {
            case 0:
                return AliYunLogHelper.b((AliYunLogHelper) target, message);
            default:
                return m1_2.b((m1_2) target, message);
        }
    }
}
