/*
 * Glide request listener for the editor. A failed load hands the exception to the activity's main
 * handler inside a TaskRunnable, and a ready resource needs no action here.
 */
package app.editor.overlay;

import app.callbacks2.TaskRunnable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnotro.student.editorImg.EditorActivity;

/**
 * 图片加载监听器
 */
public final class ImageLoadListener implements RequestListener {

    public final EditorActivity activity;

    public ImageLoadListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e,
            Object model,
            Target target,
            boolean isFirstResource
    ) {
        // Runnable小类 处理
        activity.mainHandler.post(new TaskRunnable(12, this, e));
        // Returning false in both callbacks lets Glide go on to notify the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Object resource,
            Object model,
            Target target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        return false;
    }
}
