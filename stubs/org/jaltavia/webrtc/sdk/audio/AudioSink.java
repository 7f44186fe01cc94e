// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.audio.AudioSink (no registry serves it).
package org.jaltavia.webrtc.sdk.audio;

public interface AudioSink {
}
