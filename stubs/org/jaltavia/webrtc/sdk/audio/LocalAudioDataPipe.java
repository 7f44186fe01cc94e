// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe (no registry serves it).
package org.jaltavia.webrtc.sdk.audio;

public class LocalAudioDataPipe {
    public static Object b(org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe p0, org.jaltavia.webrtc.sdk.audio.AudioSink p1) { return null; }
    public static Object a(org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe p0, org.jaltavia.webrtc.sdk.audio.AudioSink p1) { return null; }
    public static Object c(org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe p0, com.baijiayun.audio.JavaAudioDeviceModule.AudioSamples p1) { return null; }
}
