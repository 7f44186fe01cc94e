// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): base of the room's view-models.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.utils.LPEventHub;

import io.reactivex.disposables.CompositeDisposable;

public class LPBaseViewModel {
    private final LPSDKContext sdkContext;
    /** Events this view-model received, by type. */
    public final LPEventHub hub = new LPEventHub();
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public LPBaseViewModel(LPSDKContext context) {
        this.sdkContext = context;
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    /** Delivers an event to this view-model's streams. */
    public void post(Object event) {
        hub.post(event);
        onEvent(event);
    }

    /** Lets a view-model update its own state from an event it was given. */
    protected void onEvent(Object event) {
    }

    public void destroy() {
        disposables.clear();
    }
}
