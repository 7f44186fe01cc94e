/*
 * Bridges RxJava streams and a roll-call listener to static callbacks on the room view models, so
 * one class serves several subscriptions. Each instance is built with a view model, a captured
 * payload and a selector, and all three stay fixed. accept() passes the view model, the payload
 * and the incoming value, while call() passes only the view model and the payload.
 */
package app.daltarex.dispatch;

import com.baijiayun.livecore.listener.OnPhoneRollCallListener;
import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPCloudFileViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.network.model.ProgressModel;

import io.reactivex.disposables.Disposable;
import java.io.File;

public final class CloudFileCallback implements io.reactivex.functions.Consumer, OnPhoneRollCallListener.RollCall {
    // picks which view model callback accept() forwards to
    public final int selector;
    public final LPBaseViewModel viewModel;
    public final Object payload;
    public CloudFileCallback(LPBaseViewModel viewModel, Object payload, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final void accept(Object arg) {
        Object arg0 = payload;
        LPBaseViewModel instance = viewModel;
        // Only selector 0 reaches LPCloudFileViewModel.c. Any other value, for example 1 or -2,
        // takes the default branch to LPGlobalViewModel.y, even though default is written first. A
        // payload or value of the wrong type fails its cast with ClassCastException.
        switch (selector) {
            default: LPGlobalViewModel.y((LPGlobalViewModel)instance, (File)arg0, (ProgressModel)arg); break;
            case 0: LPCloudFileViewModel.c((LPCloudFileViewModel)instance, (LPCloudFileModel)arg0, (LPDocumentImageModel)arg); break;
        }
    }
    
    @Override
    public final void call() {
        Object arg0 = payload;
        LPBaseViewModel instance = viewModel;
        // call() ignores selector and always casts payload to Disposable. Only instances built with
        // such a payload work as a roll-call listener.
        LPGlobalViewModel.P((LPGlobalViewModel) instance, (Disposable) arg0);
    }
}
