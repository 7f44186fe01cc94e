package app.callbacks2;

/**
 * {@link camera.CallbackBase} that holds a wrapped {@link camera.CallbackDelegate}.
 */
public final class CaptureStageWrapper extends camera.CallbackBase {

    /**
     * The delegate is set once at construction and never reassigned.
     */
    public final camera.CallbackDelegate delegate;

    public CaptureStageWrapper(camera.CallbackDelegate delegate) {
        this.delegate = delegate;
    }
}
