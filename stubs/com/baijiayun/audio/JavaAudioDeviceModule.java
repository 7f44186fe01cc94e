// Stand-in for the vendor SDK class com.baijiayun.audio.JavaAudioDeviceModule (no registry serves it).
package com.baijiayun.audio;

public class JavaAudioDeviceModule {
    public static Object a(com.baijiayun.audio.JavaAudioDeviceModule p0, int p1, int p2, int p3) { return null; }
    public static class AudioSamples {
    }
}
