/*
 * Gathers many callback roles into one object whose constructor-fixed mode picks, inside each
 * interface method, which static handler or cast applies to the argument. The caller hands an
 * instance to whichever API expects one of these interfaces, and only the method that API invokes
 * matters. Modes not named in a method's switch take its default branch, so a mismatched mode
 * surfaces as a ClassCastException on the argument rather than at construction.
 */
package app.room;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPBJTimerModel;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl$c;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.i0_2;
import com.baijiayun.videoplayer.n0_2;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.IFilter;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraInterface;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import monitor.MonitorState;
import app.net.ErrorInterceptor;
import app.reporting.ErrorReporter;

import okhttp3.Request;
import okhttp3.Response;

public final class MultiCallbackA implements t.a_2, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, IFilter, OnLoopListener, com.luck.picture.lib.a_2.a_3,
        MaterialDialog.SingleButtonCallback, TagFlowLayout.b_2, ErrorInterceptor.ResponseRecorder, CameraInterface.FocusCallback {
    /**
     * Chosen once at construction and read by every switch, so an instance acts as the same
     * callback for its whole life.
     */
    public final int mode;
    public MultiCallbackA(int mode) {
        this.mode = mode;
    }

    /**
     * Runs for each recorded response: the request, the response code and the string s go to
     * ErrorReporter.findError, and only a non-null result is passed to report with that same
     * request, string and code.
     */
    public void recordResponse(Request request, Response response, String s) {
        // waits until no other thread holds the monitor lock
        synchronized (MonitorState.lock) {}
        // Any RuntimeException from response.code(), findError or report is swallowed here, so a
        // failed report never propagates to the caller.
        try {
            String error = ErrorReporter.findError(request, response.code(), s);
            if (error != null) {
                ErrorReporter.report(request, s, response.code(), error, null);
            }
        } catch (RuntimeException e) {
            // reporting failures are ignored
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores mode; the argument must be an n2.b_2 or the cast throws ClassCastException.
        return ((n2.b_2) obj).M();
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Only mode 2 expects an n0_2; modes 1 and 3 and every unlisted mode cast the argument to
        // Throwable.
        switch (mode) {
            case 1:
                ((Throwable) obj).printStackTrace();
                break;
            case 2:
                com.baijiayun.playback.signalanalysisengine.a_2.b((n0_2) obj);
                break;
            case 3:
                BJYVideoPlayerImpl$c.a((Throwable) obj);
                break;
            default: {
                Throwable e = (Throwable) obj;
                e.getMessage();
                break;
            }
        }
    }

    @Override
    public boolean test(Object obj) throws Exception {
        switch (mode) {
            case 4:
                return i0_2.a((LPBJTimerModel) obj);
            case 5:
                return PBRoomActivity.o0((LPJsonModel) obj);
            case 6:
                return PBRoomActivity.q0((LPJsonModel) obj);
            default:
                // Every mode other than 4, 5 and 6 lands here, so the argument must then be a
                // KeyFrameModel.
                return VideoPlayActivity.K((KeyFrameModel) obj);
        }
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Both branches dismiss the dialog, so neither the button pressed nor the mode changes the
        // outcome.
        switch (mode) {
            case 12:
                materialDialog.dismiss();
                break;
            default:
                materialDialog.dismiss();
                break;
        }
    }

    @Override
    public void onEach(IComponent iComponent) {
        EventDispatcher.i(iComponent);
    }

    @Override
    public boolean filter(IComponent iComponent) {
        // Mode 8 asks EventDispatcher.e; every other mode asks BJYVideoView.g.
        switch (mode) {
            case 8:
                return EventDispatcher.e(iComponent);
            default:
                return BJYVideoView.g(iComponent);
        }
    }

    @Override
    public void i(int i, FlowLayout flowLayout) {
        // Makes only the child at index i clickable: with three children and i = 1, child 1
        // becomes clickable and children 0 and 2 do not; an i outside 0..count-1 leaves none
        // clickable.
        for (int i2 = 0; i2 < flowLayout.getChildCount(); i2++) {
            if (i2 != i) {
                flowLayout.getChildAt(i2).setClickable(false);
            } else {
                flowLayout.getChildAt(i2).setClickable(true);
            }
        }
    }

    @Override
    public final void focusSuccess() {
        CameraInterface.b();
    }
}
