// Stand-in for the live-class SDK (com.baijiayun.livecore.wrapper.impl): the local camera/microphone publisher.
package com.baijiayun.livecore.wrapper.impl;

import com.baijiayun.livecore.utils.LPEventHub;

/** Live audio/video is a device service that is not rebuilt; this keeps the publisher's state. */
public class LPRTCRecorderImpl {
    /** Events this part of the SDK received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    public boolean publishing;
    public boolean beautyOn;
    /** The video mirror mode last chosen (the RTC engine's mirror-mode value). */
    public Object mirrorMode;

    /** Stops publishing. */
    public static void d(LPRTCRecorderImpl recorder) {
        recorder.publishing = false;
    }

    /** Publishing started (true) or stopped (false). */
    public static void a(LPRTCRecorderImpl recorder, Boolean on) {
        recorder.publishing = on != null && on;
        recorder.hub.post(on);
    }

    /** The mirror mode changed. */
    public static void c(LPRTCRecorderImpl recorder, Object mode) {
        recorder.mirrorMode = mode;
        recorder.hub.post(mode);
    }
}
