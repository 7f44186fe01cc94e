/*
 * Shows an on-screen SDK debug panel in a floating window and feeds it statistics, log lines and
 * remote-user cards. Each public entry point posts its work to the main thread through
 * HandlerManager, and the matching OnMainThread method does the view work. The panel view is
 * inflated on the first showDebugPanel call. Until then contentRecycleView is null, so updates
 * that arrive earlier are dropped. As an orientation listener, the class also tracks the device's
 * coarse rotation in quarter turns.
 */
package org.jaltavia.sdk.ui;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.R;
import org.jaltavia.sdk.BRTCDef.BRTCLogLevel;
import org.jaltavia.sdk.BRTCDef.BRTCVideoRotation;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

public class SdkDebugPanel extends OrientationEventListener {
    private static final String TAG = "SdkDebugPanel";

    private final Context context;
    private View debugPanelView;
    private ImageView closeButton;
    private ContentRecycleView contentRecycleView;
    /**
     * Holds the last coarse rotation taken from the sensor. It starts at 0 and is written only
     * when the quarter-turn bucket changes.
     */
    private BRTCVideoRotation brtcVideoRotation = BRTCVideoRotation.BRTCVideoRotation_0;

    private View debugPanelFloatingWindow;
    private int landscapeWidth;
    private int landscapeHeight;

    public SdkDebugPanel(Context context) {
        super(context);
        this.context = context;
        // Starts orientation callbacks as soon as the panel is constructed, before any view
        // exists.
        enable();

        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        // Using max and min makes the sizes independent of how the device is held when the panel
        // is built: a 1080x1920 portrait screen gives landscapeWidth 1920 and landscapeHeight
        // 1080.
        landscapeWidth = Math.max(w, h);
        landscapeHeight = Math.min(w, h);
        LogUtil.i(TAG, "SdkDebugPanel: landscapeWidth: " + landscapeWidth + ", landscapeHeight: " + landscapeHeight);
    }

    /**
     * Buckets sensor degrees into quarter turns: 100 maps to 270, 180 to 180 and 300 to 90. Values
     * from 0 to 45 and above 315, such as 10 or 330, match no range and keep the default of 0.
     */
    private BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCVideoRotation rotation = BRTCVideoRotation.BRTCVideoRotation_0;
        if (45 < orientation && orientation <= 135) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_270;
        } else if (135 < orientation && orientation <= 225) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_180;
        } else if (225 < orientation && orientation <= 315) {
            rotation = BRTCVideoRotation.BRTCVideoRotation_90;
        }
        return rotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The listener reports ORIENTATION_UNKNOWN when it cannot determine an orientation.
        // Returning here keeps the previous rotation instead of resetting it to 0.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }

        BRTCVideoRotation rotation = toBRTCVideoRotation(orientation);
        if (this.brtcVideoRotation != rotation) {
            Log.v(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + rotation);
            this.brtcVideoRotation = rotation;
        }
    }

    public void showDebugPanel(boolean show, boolean withLandscape) {
        // Posting to the main thread lets callers on any thread show or hide the panel.
        HandlerManager.instance().runTaskOnMainThread(() -> showDebugPanelOnMainThread(show, withLandscape));
    }

    private void showDebugPanelOnMainThread(boolean show, boolean withLandscape) {
        LogUtil.i(TAG, "showDebugPanel: " + show + ", showWithLandscape: " + withLandscape);

        // The view and its listeners are built only once and then reused, so later calls only show
        // or dismiss the same floating window.
        if (debugPanelView == null) {
            debugPanelView = View.inflate(context, R.layout.debug_panel, null);
            contentRecycleView = debugPanelView.findViewById(R.id.content_recycle_view);
            closeButton = debugPanelView.findViewById(R.id.close_button);
            contentRecycleView.createBaseCardItem();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding goes back through the public method, so the dismiss is posted to the
                    // main thread like any other call.
                    showDebugPanel(false, false);
                }
            });
        }

        if (debugPanelFloatingWindow == null) {
            debugPanelFloatingWindow = new FloatingView(context, debugPanelView);
        }

        // With the 1920x1080 example, withLandscape passes 1920 and 1080, and otherwise 1080 and
        // 1080. The second argument is always the short side.
        if (show) {
            ((FloatingView) debugPanelFloatingWindow).show(withLandscape ? landscapeWidth : landscapeHeight, landscapeHeight, 0, 0);
        } else {
            ((FloatingView) debugPanelFloatingWindow).dismiss();
        }
    }

    public void updateStatistics(BRTCStatistics statistics) {
        HandlerManager.instance().runTaskOnMainThread(() -> updateStatisticsOnMainThread(statistics));
    }

    public void updateStatisticsOnMainThread(BRTCStatistics statistics) {
        // This is null until showDebugPanel has run once on the main thread. Statistics sent
        // before that are discarded, not queued.
        if (contentRecycleView != null) {
            contentRecycleView.updateStatistics(statistics);
        }
    }

    public void addLog(BRTCLogLevel level, String log) {
        HandlerManager.instance().runTaskOnMainThread(() -> addLogOnMainThread(level, log));
    }

    private void addLogOnMainThread(BRTCLogLevel level, String log) {
        SdkLogRecyclerView.SdkLogLevel l;
        if (contentRecycleView != null) {
            // The error and warn levels keep their severity. Every other BRTCLogLevel is shown as
            // INFO.
            switch (level) {
                case BRTCLogLevelError:
                    l = SdkLogRecyclerView.SdkLogLevel.ERROR;
                    break;
                case BRTCLogLevelWarn:
                    l = SdkLogRecyclerView.SdkLogLevel.WARN;
                    break;
                default:
                    l = SdkLogRecyclerView.SdkLogLevel.INFO;
                    break;
            }
            contentRecycleView.addLog(l, log);
        }
    }

    public void addRemoteUserCardItem(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> addRemoteUserCardItemOnMainThread(userId));
    }

    public void addRemoteUserCardItemOnMainThread(String userId) {
        // Like the other updates, this is ignored before the panel view has been inflated.
        if (contentRecycleView != null) {
            contentRecycleView.addRemoteUserCardItem(userId);
        }
    }

    public void removeRemoteUserCardItem(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> removeRemoteUserCardItemOnMainThread(userId));
    }

    public void removeRemoteUserCardItemOnMainThread(String userId) {
        if (contentRecycleView != null) {
            contentRecycleView.removeRemoteUserCardItem(userId);
        }
    }

    public void setLocalUserId(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> setLocalUserIdOnMainThread(userId));
    }

    public void setLocalUserIdOnMainThread(String userId) {
        if (contentRecycleView != null) {
            contentRecycleView.setLocalUserId(userId);
        }
    }

    private boolean isLandscape() {
        return brtcVideoRotation == BRTCVideoRotation.BRTCVideoRotation_90 || brtcVideoRotation == BRTCVideoRotation.BRTCVideoRotation_270;
    }

}
