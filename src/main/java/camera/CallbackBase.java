package camera;

/**
 * Capture callback base for callbacks that forward to another callback.
 */
public abstract class CallbackBase extends CaptureCallbackBase {
}
