package g8;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told when a load fails or its resource is ready; returning true means the call handled it and
 * the target is not updated. Usable as a Glide RequestListener.
 */
public interface d_2<R> extends RequestListener<R> {

    boolean onLoadFailed(GlideException e, Object model, h8.j_2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, h8.j_2<R> target, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return onLoadFailed(e, model, h8.j_2.of(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, h8.j_2.of(target), dataSource, isFirstResource);
    }
}
