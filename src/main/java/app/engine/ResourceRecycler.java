/*
 * Recycles resources on the main thread by way of messages posted to a main-looper Handler.
 */
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResourceRecycler {
    public boolean recycling;

    /**
     * The Handler is bound to the main looper, so every recycle call it makes runs on the main
     * thread, whatever thread posted the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Only what == 1 is handled, and its obj must be a Resource; returning false for other
            // codes lets the Handler fall back to its own handleMessage.
            if (message.what != 1) {
                return false;
            }

            ((Resource) message.obj).recycle();
            return true;
        }
    }
}
