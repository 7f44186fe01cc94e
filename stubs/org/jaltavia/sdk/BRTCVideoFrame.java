// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCVideoFrame (no registry serves it).
package org.jaltavia.sdk;

public class BRTCVideoFrame {
}
