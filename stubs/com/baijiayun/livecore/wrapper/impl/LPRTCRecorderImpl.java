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

    public boolean audioOn;
    public boolean videoOn;

    /** Starts publishing the member's streams to the room. */
    public void publish() {
        a(this, true);
    }

    /** Sends the microphone's audio while publishing. */
    public void attachAudio() {
        audioOn = true;
    }

    /** Sends the camera's video while publishing. */
    public void attachVideo() {
        videoOn = true;
    }

    /** Stops publishing: the room no longer hears or sees the member. */
    public void stopPublishing() {
        audioOn = false;
        videoOn = false;
        a(this, false);
    }

    public boolean isPublishing() {
        return publishing;
    }

    /** Publishing started (true) or stopped (false), as it changes. */
    public io.reactivex.Observable<Boolean> getObservableOfPublishing() {
        return hub.observe(Boolean.class);
    }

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
