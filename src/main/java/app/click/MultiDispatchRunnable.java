/*
 * Bundles one of five deferred calls with its arguments, selected by kind when run executes: a
 * scan result to a mirror dialog, a blackboard pager call, an audio-effect observer call, per-user
 * voice volumes to a listener proxy, or a log-level call with a string. Owner and argument are
 * cast only inside run, so a mismatch with kind surfaces there rather than at construction.
 */
package app.click;

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livecore.ppt.smallblackboard.SmallBlackboardPagerAdapter;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;
import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;

public final class MultiDispatchRunnable implements Runnable {
    public final int kind;

    public final Object owner;
    public final int index;
    public final Object argument;

    public MultiDispatchRunnable(Object owner, int index, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the other constructor; only the parameter order differs, letting
     * callers pass (Object, int, Object) or (Object, Object, int) before the kind.
     */
    public MultiDispatchRunnable(Object owner, Object argument, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ScreenMirrorDialog) owner).onScanResult(index,
                        (LelinkServiceInfo) argument);
                break;
            case 1:
                SmallBlackboardPagerAdapter.b((SmallBlackboardPagerAdapter) owner,
                        (WhiteboardView) argument, index);
                break;
            case 2:
                BRTCImpl.g1((BRTCImpl) owner,
                        index, ((BRTCAudioEffectManager.BRTCMusicPlayObserver) argument));
                break;
            case 3:
                ((BRTCListenerProxy) owner).onUserVoiceVolume(
                        (ArrayList) argument, index);
                break;
            default:
                BRTCCoreService.b((String) owner,
                        (BRTCCoreLogLevel) argument, index);
                break;
        }
    }
}
