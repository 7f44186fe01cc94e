/*
 * Handles the outcome of entering a playback room. On success it lays out the room, sends the
 * video name event and posts a RunnableDispatcher with code 24 on mainHandler two seconds later.
 * On failure it reports the error with room context, shows the error message and sends custom
 * event -80018 to the playback container.
 */
package app.telrezo;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;
import app.callbacks2.RunnableDispatcher;
import app.reporting.ErrorReporter;

public final class PlaybackLaunchListener implements LPLaunchListener {
	public final BjPlayBackActivity activity;

	public PlaybackLaunchListener(BjPlayBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLaunchSteps(int currentStep, int totalSteps) {
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public final void onLaunchSuccess(PBRoom pbRoom) {
		BjPlayBackActivity activity = this.activity;
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		BjPlayBackActivity.applyRoomLayout(activity, pbRoom);
		activity.sendVideoNameEvent();
		RunnableDispatcher dispatcher = new RunnableDispatcher(this, 24);
		activity.mainHandler.postDelayed(dispatcher, 2000L);
	}

	@Override
	public final void onLaunchError(LPError error) {
		String errorMsg = error.getMessage();
		// The context array lists each key followed by its value: stage, error code, room id,
		// course id and schedule id.
		ErrorReporter.reportPlaybackError("BjPlayBackActivity", errorMsg, null,
				ErrorReporter.mapOf(new Object[]{"stage", "enter_room",
						"error_code", error.getCode(),
						"room_id", this.activity.getRoomId(),
						"course_id", this.activity.courseId,
						"schedule_id", this.activity.scheduleId}));
		// The loading dialog may be null, so here, as on success, it is only dismissed when
		// present.
		MaterialDialog progress = this.activity.loadingDialog;
		if (progress != null) {
			progress.dismiss();
		}
		Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
		this.activity.playbackContainer.sendCustomEvent(-80018, null);
	}
}
