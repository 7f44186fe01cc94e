package org.jaltavia.sdk.adapter.vloudcore;

public interface RenderCallback {
}
