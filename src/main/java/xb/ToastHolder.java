/*
 * Shows one toast at a time, cancelling the previous one, and always builds it on the main thread.
 * When a view factory is set it supplies the view and the placement; otherwise the platform's
 * default toast is used.
 */
package xb;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import style.ViewFactory;

/** Shows toasts with the view of its factory, always on the main thread, one at a time. */
public final class ToastHolder {
    public Application application;
    public ActivityLifecycleTracker lifecycleTracker;
    public ViewFactory<?> viewFactory;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only inside the task, which always runs on the main thread.
     */
    public Toast current;

    public void show(final CharSequence text) {
        if (application == null || text == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                Toast toast;
                if (viewFactory != null) {
                    toast = new Toast(application);
                    View view = viewFactory.create(application);
                    // Uses the view itself when it is a TextView, and otherwise looks up a child
                    // with id android.R.id.message. If neither exists, the text is never set.
                    TextView message = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setText(text);
                    }
                    toast.setView(view);
                    toast.setGravity(viewFactory.getGravity(), viewFactory.getXOffset(), viewFactory.getYOffset());
                    // Texts longer than 20 characters stay long, so a 21-character text gets
                    // LENGTH_LONG and a text of exactly 20 gets LENGTH_SHORT.
                    toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                }
                current = toast;
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
