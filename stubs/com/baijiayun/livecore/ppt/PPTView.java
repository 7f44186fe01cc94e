// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt): members the app calls.
package com.baijiayun.livecore.ppt;

import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.utils.LPEventHub;

import android.content.Context;
import android.widget.FrameLayout;

public class PPTView extends FrameLayout {

    public PPTView(Context context) {
        super(context);
    }

    // GEN MultiCallbackB.java:86 return PPTView.i((LPRemarkInfoModel) obj);
    public static boolean i(LPRemarkInfoModel p0) {
        return p0 != null;
    }

    // GEN UiCallbackAdapter.java:109 PPTView.n((Throwable) t); return;
    public static void n(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN DispatchRunnable2.java:230 if (activity.isFinishing() || activity.isDestroyed() || activity.pptView != pptView || !pptView.isShown())
    public boolean isShown() {
        // TODO-BODY
        return false;
    }

    // GEN DispatchRunnable2.java:232 pptView.invalidateCurrentPage();
    public void invalidateCurrentPage() {
        // TODO-BODY
    }

    // GEN DispatchRunnable2.java:233 pptView.invalidate();
    public void invalidate() {
        // TODO-BODY
    }

    // GEN DocResultMapper.java:44 return PPTView.g((LPResRoomDocUpdateModel) arg);
    public static Object g(LPResRoomDocUpdateModel p0) {
        return p0;
    }
}
