package h8;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/** Where a loaded resource goes (a Glide Target). */
public interface j_2<R> extends Target<R> {

    /** Glide's target under this type (returned as is when it already is one). */
    static <R> j_2<R> of(final Target<R> target) {
        if (target == null || target instanceof j_2) {
            return (j_2<R>) target;
        }
        return new j_2<R>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(R resource, Transition<? super R> transition) {
                target.onResourceReady(resource, transition);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }

            @Override
            public void getSize(SizeReadyCallback cb) {
                target.getSize(cb);
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {
                target.removeCallback(cb);
            }

            @Override
            public void setRequest(Request request) {
                target.setRequest(request);
            }

            @Override
            public Request getRequest() {
                return target.getRequest();
            }

            @Override
            public void onStart() {
                target.onStart();
            }

            @Override
            public void onStop() {
                target.onStop();
            }

            @Override
            public void onDestroy() {
                target.onDestroy();
            }
        };
    }
}
