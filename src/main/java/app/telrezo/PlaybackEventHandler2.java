/*
 * A single callback object for BjPlayBackActivity that serves four interfaces. The retry callback
 * re-enters the room, and the dialog button finishes the activity. The test on an LPJsonModel
 * passes only while the playback room is not offline. The component event handler reacts to player
 * UI events by reading and changing the activity's orientation and layout flags, watch-time state
 * and side buttons, and it ignores any event code it does not list.
 */
package app.telrezo;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.contact.functional.DialogDismissHandler;
import app.ui2.DeviceTypeUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;
import com.baijiayun.videoplayer.ui.listener.IRetryEnterRoomCallback;
import com.ralnotro.student.BJVideo.BjPlayBackActivity;

public final class PlaybackEventHandler2 implements MaterialDialog.SingleButtonCallback, IComponentEventListener, IRetryEnterRoomCallback, DialogDismissHandler {
    public final BjPlayBackActivity activity;

    public PlaybackEventHandler2(BjPlayBackActivity activity) {
        this.activity = activity;
    }

    @Override // com.baijiayun.videoplayer.ui.listener.IRetryEnterRoomCallback
    public final void retryEnterRoom() {
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        this.activity.enterRoom();
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        int i = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        // Whatever button was pressed, the whole activity is finished.
        this.activity.finish();
    }

    @Override // app.contact.functional.DialogDismissHandler
    public final boolean test(Object obj) {
        LPJsonModel lPJsonModel = (LPJsonModel) obj;
        // The model itself is not read; the result depends only on the room's offline state.
        return !this.activity.playbackRoom.isPlaybackOffline();
    }

    @Override // com.baijiayun.videoplayer.ui.listener.IComponentEventListener
    public final void onReceiverEvent(int i, Bundle bundle) {
        int i2 = BjPlayBackActivity.DEFAULT_RECORD_TYPE;
        BjPlayBackActivity bjPlayBackActivity = this.activity;
        boolean z = true;
        // For event -80034, the bundle's bool_data decides whether side controls show; rightMenu
        // may be null and is then skipped.
        if (i == -80034) {
            boolean showSideControls = bundle.getBoolean("bool_data");
            View view = bjPlayBackActivity.rightMenu;
            if (view != null) {
                view.setVisibility(showSideControls ? 0 : 8);
            }
            // Outside orientationMode 2, the chat switch is always hidden and the announcement
            // button follows the flag.
            if (bjPlayBackActivity.orientationMode != 2) {
                bjPlayBackActivity.chatSwitchButton.setVisibility(View.GONE);
                ImageView imageView = bjPlayBackActivity.announcementButton;
                if (!showSideControls) {
                    z = false;
                }
                imageView.setVisibility(z ? 0 : 8);
                return;
            }
            ImageView imageView2 = bjPlayBackActivity.chatSwitchButton;
            if (showSideControls) {
                // In orientationMode 2, the chat switch shows only when the flag is set and either
                // the feature tabs contain chat, or the record type is not 2 and the tabs are
                // empty. For example, recordType 2 with empty tabs hides it. A missing partner
                // config counts as empty tabs.
                String tabs = bjPlayBackActivity.playbackRoom.getPartnerConfig() == null ? "" : bjPlayBackActivity.playbackRoom.getPartnerConfig().playbackFeatureTabs;
                if ((bjPlayBackActivity.recordType == 2 || !TextUtils.isEmpty(tabs)) && !tabs.contains("chat")) {
                    z = false;
                }
            } else {
                z = false;
            }
            imageView2.setVisibility(z ? 0 : 8);
            // In that mode the announcement button is always hidden.
            bjPlayBackActivity.announcementButton.setVisibility(View.GONE);
            return;
        }
        switch (i) {
            case -80008:
                // Event -80008 matters only for offline playback and needs a bundle; the rate
                // defaults to 1.0 when float_data is absent.
                if (!bjPlayBackActivity.isOffline || bundle == null) {
                    return;
                }
                float rate = bundle.getFloat("float_data", 1.0f);
                boolean wasTiming = bjPlayBackActivity.watchTiming;
                // Watch time up to now is reported first. The earlier watchTiming value is saved
                // before this call, and if timing was running, a new span starts now at the new
                // rate, with a rate of 0 or below replaced by 1.0.
                bjPlayBackActivity.reportWatchDuration();
                if (wasTiming) {
                    bjPlayBackActivity.watchTiming = true;
                    bjPlayBackActivity.watchStartTime = System.currentTimeMillis();
                    if (rate <= 0.0f) {
                        rate = 1.0f;
                    }
                    bjPlayBackActivity.playRate = rate;
                    return;
                }
                return;
            case -80007:
                // On a pad that is landscape in both flag and configuration, the event asks to
                // leave. Otherwise landscape mode first drops out of fullscreen, and only portrait
                // asks to leave.
                if (!(bjPlayBackActivity.isPadDevice && bjPlayBackActivity.isLandscape && bjPlayBackActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                    z = false;
                }
                if (z) {
                    bjPlayBackActivity.showExitDialog();
                    return;
                } else if (bjPlayBackActivity.isLandscapeMode()) {
                    bjPlayBackActivity.exitFullScreen();
                    return;
                } else {
                    bjPlayBackActivity.showExitDialog();
                    return;
                }
            case -80006:
                // Event -80006 leaves fullscreen when the activity is already in landscape mode;
                // otherwise a phone simply forces landscape orientation.
                if (bjPlayBackActivity.isLandscapeMode()) {
                    bjPlayBackActivity.exitFullScreen();
                    return;
                }
                if (!bjPlayBackActivity.isPadDevice) {
                    bjPlayBackActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                }
                // A pad switches its layout first: it notes whether it is still in portrait, marks
                // the activity as landscape and unlocked, and relays it out before any rotation.
                bjPlayBackActivity.pendingPortraitSwitch = bjPlayBackActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                bjPlayBackActivity.orientationSwitched = false;
                bjPlayBackActivity.isLandscape = true;
                bjPlayBackActivity.landscapeLocked = false;
                bjPlayBackActivity.requestLayout(true);
                bjPlayBackActivity.refreshLayoutForConfig();
                // If the pad is not yet landscape and auto-rotate is on, one orientation listener
                // is created and reused, enabled only when it can detect orientation, and the
                // sensor picks the landscape side. With auto-rotate off, any pending switch is
                // cancelled and fixed landscape is requested.
                if (bjPlayBackActivity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    if (DeviceTypeUtil.isAutoRotateOn(bjPlayBackActivity)) {
                        bjPlayBackActivity.orientationPending = true;
                        bjPlayBackActivity.orientationSwitched = false;
                        if (bjPlayBackActivity.orientationListener == null) {
                            bjPlayBackActivity.orientationListener = new PlaybackOrientationListener(bjPlayBackActivity, bjPlayBackActivity);
                        }
                        if (bjPlayBackActivity.orientationListener.canDetectOrientation()) {
                            bjPlayBackActivity.orientationListener.enable();
                        }
                        bjPlayBackActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        return;
                    }
                    bjPlayBackActivity.cancelOrientationSwitch();
                    bjPlayBackActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
