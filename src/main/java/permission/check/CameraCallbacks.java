/*
 * Holds shared listener objects whose callbacks do nothing: a SurfaceHolder.Callback and a
 * Camera.PreviewCallback. The camera probe attaches them so the camera has a surface callback and
 * a frame consumer while the preview runs; frames and surface changes are ignored.
 */
package permission.check;

import android.hardware.Camera;
import android.view.SurfaceHolder;

public final class CameraCallbacks {

    public static final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int i, final int j, final int k) {
        }

        @Override
        public final void surfaceCreated(final SurfaceHolder surfaceHolder) {
        }

        @Override
        public final void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        }
    };

    public static final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public final void onPreviewFrame(final byte[] bytes, final Camera camera) {
        }
    };
}
