package bridge;

import binder.BinderShortUrlListener;

/** Receives the short address made for the QR page and answers the owner's remote service. */
public class ShortUrlHandler extends BinderShortUrlListener {
    public ShortUrlHandler(ServiceHolder owner) {
        super(owner);
    }
}
