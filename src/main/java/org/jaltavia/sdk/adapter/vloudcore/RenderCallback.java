package org.jaltavia.sdk.adapter.vloudcore;

public interface RenderCallback {
    void onFrameSize(int p0, int p1);
}
