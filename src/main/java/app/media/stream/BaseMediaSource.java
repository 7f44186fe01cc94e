/*
 * Opens and closes one input stream at a time for a media item, and keeps the open stream in a
 * shared field so that a later open or close can release it. openStream treats the object as the
 * picture library's LocalMediaSource. From the item's fields it picks a file stream, a
 * content-resolver stream, or no stream at all.
 */
package app.media.stream;

import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import mimetype.MimeTypeUtils;

/**
 * 抽象父类用于公共方法
 */
public abstract class BaseMediaSource implements MediaSource {
    /** 当前输入流 */
    public InputStream stream;

    @Override
    public final InputStream openStream() throws IOException {
        // Any stream from an earlier call is released first, so the field only ever holds the
        // latest stream.
        close();
        // This cast throws ClassCastException for any subclass that is not
        // com.luck.picture.lib.compress.LocalMediaSource.
        com.luck.picture.lib.compress.LocalMediaSource adapter = (com.luck.picture.lib.compress.LocalMediaSource) this;
        LocalMedia media = adapter.media;
        InputStream inputStream;
        // 根据路径类型打开输入流
        if (MimeTypeUtils.isContent(media.b) && !media.j) {
            if (!TextUtils.isEmpty(media.g)) {
                inputStream = new FileInputStream(media.g);
            } else {
                inputStream = adapter.compressor.context.getContentResolver().openInputStream(Uri.parse(media.b));
            }
        } else if (MimeTypeUtils.isRemote(media.b)) {
            // Remote sources get no stream: the caller receives null and the field stays null.
            inputStream = null;
        } else {
            // Which field is read depends on media.j: media.f when it is true, media.b otherwise.
            inputStream = new FileInputStream(media.j ? media.f : media.b);
        }
        stream = inputStream;
        return inputStream;
    }

    @Override
    public final void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignore) {
            } finally {
                // Cleared in finally, so the field is reset even when closing throws; close errors
                // are swallowed and a second close does nothing.
                stream = null;
            }
        }
    }
}
