/*
 * Runs one of three deferred calls, chosen by action, and passes four captured objects to it.
 * Action 0 has the image capture object call n with a request, an executor and a listener. Action
 * 1 forwards a queried user id and two string arrays through the listener proxy. Any other value
 * passes a frame buffer, a YUV converter, an EGL context and a handler thread to
 * VideoFrameConverter.b.
 */
package app.callbacks2;

import android.os.HandlerThread;

import com.baijiayun.EglBase;
import com.baijiayun.GlTextureFrameBuffer;
import com.baijiayun.YuvConverter;

import java.util.concurrent.Executor;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;
import org.jaltavia.sdk.utils.VideoFrameConverter;

public final class DispatchRunnable3 implements Runnable {

    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Unlike the other dispatchers here, action comes last in the argument list; arguments are
     * stored in the order given.
     */
    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // The casts happen only when the task runs, so wrong argument types fail on the executing
        // thread, not at construction.
        switch (this.action) {
            case 0:
                ((androidx.camera.core.f_2) this.first).n((androidx.camera.core.f_2.l_2) this.second, (Executor) this.third, (androidx.camera.core.f_2.k_2) this.fourth);
                return;
            case 1:
                BRTCListenerProxy.forwardQueryUser((BRTCListenerProxy) this.first, (String) this.second, (String[]) this.third, (String[]) this.fourth);
                return;
            default:
                VideoFrameConverter.b((GlTextureFrameBuffer) this.first, (YuvConverter) this.second, (EglBase) this.third, (HandlerThread) this.fourth);
                return;
        }
    }
}
