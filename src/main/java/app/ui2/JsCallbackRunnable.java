package app.ui2;

/**
 * An activity that sets its own screen orientation; OrientationHelper asks it to instead of
 * applying the default policy.
 */
public interface JsCallbackRunnable {
    void onApplyOrientation();
}
