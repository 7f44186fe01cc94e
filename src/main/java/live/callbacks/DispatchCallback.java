/*
 * Adapts several single-method callback interfaces onto one class: each instance captures an
 * integer type and a target object, and every interface method uses them to forward its argument
 * to a fixed method. perform and onEach use the stored type as a value, a position or an event
 * code. apply and accept instead switch on it to pick the callee. The runtime class of target must
 * match the interface method being called and the type, or the casts throw ClassCastException.
 */
package live.callbacks;

import android.os.Bundle;

import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPVideoSizeModel;
import com.baijiayun.livecore.models.roomresponse.LPExpReportProgressModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.wrapper.impl.LPAVManagerImpl;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.videoplayer.n0_2;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;
import com.ralnotro.student.Myview.YStickIndicator;

import app.contact.functional.DataConsumer;
import app.contact.functional.EventMapper;

import aidl.SinkKeyEventListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements EventMapper, DataConsumer, OnLoopListener, YStickIndicator.PendingAction {
    public final int type;
    public final Object target;
    /**
     * The two constructors differ only in argument order and store the same two fields, so a
     * Bundle passed first still lands in this overload.
     */
    public DispatchCallback(Object t, int type) {
        this.type = type;
        target = t;
    }

    /**
     * Selects the position whose index is the stored type, so target must be a YStickIndicator.
     */
    @Override
    public void perform() {
        int unused = YStickIndicator.indicatorMode;
        ((YStickIndicator) target).selectPosition(type);
    }

    public DispatchCallback(int type, Bundle bundle) {
        this.type = type;
        target = bundle;
    }

    /**
     * Called once per component the loop visits, passing the same type and bundle each time
     * together with that component.
     */
    @Override
    public void onEach(IComponent component) {
        EventDispatcher.f(type, (Bundle) target, component);
    }

    @Override
    public Object apply(final Object o) {
        // Cases 0 to 4 cast target and the argument to fixed classes. Any other value, negative
        // included, treats target as a Kotlin Function1. For example, type 3 passes a
        // LPSpeakQueueViewModel target and a List argument to LPSpeakQueueViewModel.Y.
        switch (type) {
        case 0: return LiveRoomImpl.d((LiveRoomImpl) target, (LPExpReportProgressModel) o);
        case 1: return ((LPWebServer) target).a((SinkKeyEventListener) o);
        case 2: return LPLiveShowViewModel.j((LPLiveShowViewModel) target, (LPResSellProductModel) o);
        case 3: return LPSpeakQueueViewModel.Y((LPSpeakQueueViewModel) target, (List) o);
        case 4: return com.baijiayun.playback.signalanalysisengine.a_2.c((com.baijiayun.playback.signalanalysisengine.a_2) target, (n0_2) o);
        default: return ((Function1) target).invoke(o);
        }
    }

    @Override
    public void accept(final Object o) {
        // Only 0 is matched; every other type value expects an LPPlayerBase target and an
        // LPVideoSizeModel argument.
        switch(type){
        case 0: LPAVManagerImpl.a((LPAVManagerImpl) target, (Boolean) o); break;
        default: LPPlayerBase.d((LPPlayerBase) target, (LPVideoSizeModel) o);
        }
    }
}
