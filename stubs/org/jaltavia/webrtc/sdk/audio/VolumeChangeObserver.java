// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.audio.VolumeChangeObserver (no registry serves it).
package org.jaltavia.webrtc.sdk.audio;

public interface VolumeChangeObserver {
    /** Told the stream type, the new volume and the maximum volume when the volume changes. */
    public interface VolumeChangeListener {
        void onVolumeChanged(int p0, int p1, int p2);
    }
}
