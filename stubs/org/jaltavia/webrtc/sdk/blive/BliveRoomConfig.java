// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.blive.BliveRoomConfig (no registry serves it).
package org.jaltavia.webrtc.sdk.blive;

public class BliveRoomConfig {
}
