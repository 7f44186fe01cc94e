/*
 * Forwards player errors to the error reporter, tagged with the play stage, the error code and the
 * video, course and schedule ids read from the activity.
 */
package app.telrezo;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import app.reporting.ErrorReporter;
import com.ralnotro.student.BJVideo.VideoPlayActivity;

public final class VideoErrorListener implements OnPlayerErrorListener {
    public final VideoPlayActivity activity;

    public VideoErrorListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(LPError error) {
        int i = VideoPlayActivity.DEFAULT_CODE;
        VideoPlayActivity activity = this.activity;
        // The map is built from alternating keys and values; the ids are read from the activity
        // when the error happens, not when the listener was created.
        ErrorReporter.reportPlaybackError("VideoPlayActivity", error.getMessage(), null,
                ErrorReporter.mapOf(
                        "stage", "play_video",
                        "error_code", error.getCode(),
                        "videoId", activity.getVideoId(),
                        "course_id", activity.courseId,
                        "schedule_id", activity.scheduleId
                ));
    }
}
