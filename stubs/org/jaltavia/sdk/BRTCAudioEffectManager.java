// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCAudioEffectManager (no registry serves it).
package org.jaltavia.sdk;

public class BRTCAudioEffectManager {
    public interface BRTCMusicPlayObserver {
    }
}
