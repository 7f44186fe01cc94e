package k7;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/** Glide's request manager under short names (j clear). */
public class i_2 {
    public final RequestManager manager;

    public i_2(RequestManager manager) {
        this.manager = manager;
    }

    /** clear(target): cancels the target's load and frees what it holds. */
    public void j(Target<?> target) {
        manager.clear(target);
    }

    /**
     * A target that only stands for a view: clearing it clears whatever load the view holds.
     * It shows nothing itself.
     */
    public static class b_2 extends CustomViewTarget<View, Object> {

        public b_2(View view) {
            super(view);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(Object resource, Transition<? super Object> transition) {
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
        }
    }
}
