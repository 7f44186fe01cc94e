/*
 * Keeps mirroring state in static fields and forwards some changes to listeners held in static
 * slots. Each notifying setter stores the new value first, then acts only if its listener is
 * non-null, casting that listener to a concrete mirror class. A state change refreshes the session
 * renderer, touch registration starts or tears down the sink receiver, and key registration sends
 * a JSON message to the session target. The size and sink flag are only stored.
 */
package zenleren.callback;

import pass.ControlMessageSender;
import log.Logger;
import app.mirror.KeyEventSink;
import app.mirror.MirrorManager;
import app.mirror.MirrorSession;
import app.mirror.TouchEventSink;
import org.json.JSONObject;
import reversecontrol.Receiver;
import reversecontrol.ReceiverController;
import render.ScreenRenderer;

public final class MirrorBridge {
    public static boolean active = true;
    public static BridgeCallback resultListener;
    public static MirrorEventListener eventListener;
    public static MirrorStateListener stateListener;
    public static SinkTouchListener touchListener;
    public static SinkKeyListener keyListener;
    public static boolean connectable = true;

    public static String mirrorSessionId;
    public static String deviceName;
    public static String sessionToken;
    public static boolean mirrorStarted;
    public static int mirrorMode;
    public static boolean audioEnabled;
    public static boolean videoEnabled;
    public static boolean mirrorPaused;
    public static boolean enabled;
    public static boolean touchRegistered;
    public static boolean keyEventRegistered;
    public static int retryCount;
    public static int timeoutMs = 300;

    public static int frameCount;
    public static int bitrate;
    public static int sinkWidth = -1;
    public static int sinkHeight = -1;
    public static int sinkRotation = -1;

    public static boolean paused;
    public static boolean muted;
    public static int rotation;
    public static boolean sinkFlag;
    public static int width;
    public static int height;

    /**
     * Stores the flag even when no listener is set. The listener must be a
     * MirrorSession.MirrorSessionCallback, or the cast throws ClassCastException.
     */
    public static void dispatchStateChanged(boolean enabled) {
        MirrorBridge.enabled = enabled;
        MirrorStateListener listener = stateListener;
        if (listener != null) {
            MirrorSession session = ((MirrorSession.MirrorSessionCallback) listener).session;
            Logger.info("ZenlerenMirrorBridge", "onStateChanged: isEnable: " + enabled);
            if (!enabled) {
                MirrorManager mirrorManager = MirrorManager.getInstance();
                int mode = session.settings.mode;
            }
            // The renderer is refreshed for both true and false, but only when the session has a
            // manager and that manager has a renderer.
            MirrorManager manager = session.manager;
            if (manager != null) {
                boolean refresh = session.settings.refreshRenderer;
                ScreenRenderer renderer = manager.renderer;
                if (renderer != null) {
                    renderer.update();
                }
            }
        }
    }

    /**
     * Builds a new array on each call, so changing it leaves width and height untouched.
     */
    public static int[] getSize() {
        return new int[]{width, height};
    }

    /**
     * True asks the listener's session to register the sink touch event. False clears the session
     * flag and shuts down the controller's receiver.
     */
    public static void setTouchRegistered(boolean registered) {
        touchRegistered = registered;
        SinkTouchListener listener = touchListener;
        if (listener != null) {
            if (registered) {
                TouchEventSink sink = (TouchEventSink) listener;
                Logger.info("ZenlerenMirrorBridge", "onRegister: ");
                sink.session.registerSinkTouchEvent();
            } else {
                MirrorSession session = ((TouchEventSink) listener).session;
                Logger.info("ZenlerenMirrorBridge", "doUnregisterSinkTouchEvent: ");
                session.sinkTouchRegistered = false;
                ReceiverController controller = ReceiverController.getInstance();
                Receiver touchReceiver = controller.receiver;
                // The receiver is marked stopped, closed, and its thread interrupted; then both
                // references are nulled. If no receiver exists, unregistering only clears the
                // session flag.
                if (touchReceiver != null) {
                    touchReceiver.stopped = true;
                    touchReceiver.close();
                    Thread thread = touchReceiver.thread;
                    if (thread != null) {
                        thread.interrupt();
                        touchReceiver.thread = null;
                    }
                    controller.receiver = null;
                }
            }
        }
    }

    /**
     * Sends {"manifestVer":1,"regist":0} when registered is false, and regist 1 when it is true,
     * to the session's target.
     */
    public static void setKeyEventRegistered(boolean registered) {
        keyEventRegistered = registered;
        SinkKeyListener listener = keyListener;
        if (listener != null) {
            KeyEventSink sink = (KeyEventSink) listener;
            ControlMessageSender sender = ControlMessageSender.getInstance();
            String message = null;
            try {
                JSONObject object = new JSONObject();
                object.put("manifestVer", 1);
                object.put("regist", registered ? 1 : 0);
                message = object.toString();
            } catch (Exception e) {
                Logger.error("SinkKeyEventRegistBean", e);
            }
            sender.send(message, sink.session.settings.target);
        }
    }

    public static void setSinkFlag(boolean sinkFlag) {
        MirrorBridge.sinkFlag = sinkFlag;
    }

    /**
     * Stores only and notifies no listener; getSize returns these values.
     */
    public static void setSize(int width, int height) {
        MirrorBridge.width = width;
        MirrorBridge.height = height;
    }

    /**
     * These empty interfaces only type the static slots, and the dispatch methods cast them to
     * concrete mirror classes.
     */
    public interface MirrorStateListener {}
    public interface MirrorEventListener {}
    public interface BridgeCallback {}

    public interface SinkKeyListener {}
    public interface SinkTouchListener {}

}
