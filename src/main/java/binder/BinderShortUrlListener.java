package binder;

import aidl.ZenlerenService;
import zenleren.callback.ShortUrlListener;

/**
 * Listener of a short-url request made through the SDK binder: the result goes to the remote
 * service that its owner (this$0) holds, when one is attached.
 */
public class BinderShortUrlListener implements ShortUrlListener {

    public final ServiceHolder this$0;

    public BinderShortUrlListener(ServiceHolder owner) {
        this.this$0 = owner;
    }

    /** The binder side holding the remote service to answer (null while none is attached). */
    public static class ServiceHolder {
        public volatile ZenlerenService service;
    }
}
