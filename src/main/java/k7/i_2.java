package k7;

import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

/** Glide's request manager of one screen. */
public class i_2 {
    public final RequestManager manager;

    public i_2(RequestManager manager) {
        this.manager = manager;
    }

    public void clear(View view) {
        manager.clear(view);
    }

    /** Cancels the target's load and frees what it holds. */
    public void clear(Target<?> target) {
        manager.clear(target);
    }
}
