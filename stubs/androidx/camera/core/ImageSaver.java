// Stand-in for CameraX ImageSaver: writes a captured JPEG image to the output file, then reports
// to the callback on the app's executor (c = output options, d = app executor, e = callback).
package androidx.camera.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageSaver implements Runnable {
    public final k_2 a;
    public final int b;
    public final f_2.l_2 c;
    public final Executor d;
    public final OnImageSavedCallback e;
    public final Executor f;

    public ImageSaver(k_2 image, f_2.l_2 options, int rotationDegrees, Executor userExecutor, Executor ioExecutor, OnImageSavedCallback callback) {
        this.a = image;
        this.c = options;
        this.b = rotationDegrees;
        this.d = userExecutor;
        this.f = ioExecutor;
        this.e = callback;
    }

    @Override
    public void run() {
        SaveError error = null;
        String message = null;
        Exception cause = null;
        try {
            File target = c.a;
            if (target == null) {
                throw new IOException("No output file");
            }
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            byte[] bytes = a instanceof JpegSource ? ((JpegSource) a).jpegBytes() : null;
            if (bytes == null) {
                error = SaveError.ENCODE_FAILED;
                message = "The image holds no JPEG data";
            } else {
                // Writes the bytes straight into the target and never uses the rotation b, whereas
                // the CameraX saver first writes a temp file and stores the rotation in its EXIF.
                try (FileOutputStream out = new FileOutputStream(target)) {
                    out.write(bytes);
                }
            }
        } catch (IOException ex) {
            error = SaveError.FILE_IO_FAILED;
            message = "Failed to write temp file";
            cause = ex;
        } finally {
            a.close();
        }
        if (error != null) {
            a(error, message, cause);
            return;
        }
        d.execute(new Runnable() {
            @Override
            public void run() {
                e.onImageSaved();
            }
        });
    }

    /** Reports a failure on the app's executor. */
    public void a(final SaveError error, final String message, final Throwable cause) {
        d.execute(new Runnable() {
            @Override
            public void run() {
                e.onError(error, message, cause);
            }
        });
    }

    /** An image that can give its JPEG bytes. */
    public interface JpegSource {
        byte[] jpegBytes();
    }

    public interface OnImageSavedCallback {
        void onImageSaved();

        void onError(SaveError error, String message, Throwable cause);
    }

    public enum SaveError {
        FILE_IO_FAILED,
        ENCODE_FAILED,
        CROP_FAILED,
        UNKNOWN
    }
}
