package listener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import com.ralnotro.student.Activity.NoviceGuideVideoActivity;
import com.ralnotro.student.R;

/**
 * Info events of the guide video (kind 1): when the first frame is drawn, the video view drops
 * its background so the picture shows. The event is not consumed.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final NoviceGuideVideoActivity activity;
    public final int kind;

    public VideoInfoListener(NoviceGuideVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            View videoView = activity.findViewById(R.id.videoView);
            if (videoView != null) {
                videoView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        return false;
    }
}
