/*
 * When a MediaPlayer finishes preparing, starts playback and sets the height of the held
 * CustomCameraView's l so it matches the video's aspect ratio at l's current width.
 */
package app.camera;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.luck.picture.lib.camera.CustomCameraView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CustomCameraView view;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = CustomCameraView.q;
        CustomCameraView customCameraView = this.view;
        // Throws NullPointerException before playback starts if the listener was built with a null
        // view.
        customCameraView.getClass();
        mediaPlayer.start();
        // Aspect ratio as width over height: a 1920x1080 video gives about 1.78, so an l 1080 wide
        // gets height 607. A video height of 0 gives a height of 0.
        float videoWidth = mediaPlayer.getVideoWidth() * 1.0f / mediaPlayer.getVideoHeight();
        int width = customCameraView.l.getWidth();
        ViewGroup.LayoutParams layoutParams = customCameraView.l.getLayoutParams();
        float f = width;
        layoutParams.height = (int) (f / videoWidth);
        customCameraView.l.setLayoutParams(layoutParams);
    }

    public VideoPreparedListener(CustomCameraView customCameraView) {
        this.view = customCameraView;
    }
}
