/*
 * Carries a rendered frame's width and height from a RenderCallback into a deferred run, where
 * kind selects which callback class's static entry point receives them.
 */
package org.jaltavia.sdk.adapter.vloudcore;

// Kind 0 runs the VloudRTC2$10 callback, any other kind the VloudRTC2$7 one.
public final class FrameSizeTask implements Runnable {
    public final RenderCallback callback;
    public final int width;
    public final int height;
    public final int kind;

    public FrameSizeTask(RenderCallback callback, int width, int height, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // VloudRTC2$10 posts with kind 0 and VloudRTC2$7 with kind 1, so each callback's size
        // comes back to its own class's handler.
        switch (this.kind) {
            case 0:
                VloudRTC2$10.invokeFrameSize((VloudRTC2$10) this.callback, this.width, this.height);
                return;
            default:
                VloudRTC2$7.invokeFrameSize((VloudRTC2$7) this.callback, this.width, this.height);
                return;
        }
    }
}
