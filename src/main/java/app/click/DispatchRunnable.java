/*
 * Packs a call and its arguments into a Runnable so it can run later; run picks the call from kind
 * and casts owner and argument to the types that call needs. Any kind other than 0 or 1 takes the
 * string branch.
 */
package app.click;

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.BRTCCoreService;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int index;
    public final Object owner;
    public final Object argument;

    public DispatchRunnable(Object owner, int index, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Always sets kind 2, so the two strings reach the default branch, passed in owner, argument
     * order.
     */
    public DispatchRunnable(int index, String owner, String argument) {
        this.kind = 2;
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ScreenMirrorDialog) owner).onPinResult(index,
                        (LelinkServiceInfo) argument);
                break;
            case 1:
                BRTCImpl.J0(index,
                        (BRTCImpl) owner, (BRTCVideoView) argument);
                break;
            default:
                BRTCCoreService.a(index,
                        (String) owner, (String) argument);
                break;
        }
    }
}
