package app.telraren;

import font.FontCallback;

/**
 * Adds no overrides, so it behaves exactly like FontCallback.
 */
public final class TelraRenStub extends FontCallback {

    public TelraRenStub() {

    }

}
