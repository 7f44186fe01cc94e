/*
 * Forwards each player error to ErrorReporter.reportPlaybackError. The report carries the activity
 * name, the error message, a null third argument, and a map with stage play_video, the error code,
 * and the room, course and schedule ids read from the activity when the error arrives.
 */
package app.telrezo;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

import app.reporting.ErrorReporter;

public final class PlaybackErrorReporter implements OnPlayerErrorListener {
    public final BjPlayBackActivity activity;

    public PlaybackErrorReporter(BjPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(LPError e) {
        ErrorReporter.reportPlaybackError(
                "BjPlayBackActivity",
                e.getMessage(),
                null,
                ErrorReporter.mapOf(
                        "stage", "play_video",
                        "error_code", e.getCode(),
                        "room_id", activity.getRoomId(),
                        "course_id", activity.courseId,
                        "schedule_id", activity.scheduleId
                )
        );
    }
}
