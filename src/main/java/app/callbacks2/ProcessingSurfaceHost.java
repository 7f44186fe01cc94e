package app.callbacks2;

import camera.SurfaceRequestCallback;

/** Holds the processor that receives the output surface once its future completes. */
public final class ProcessingSurfaceHost {
    /** Serializes handing surfaces to the processor. */
    public final Object lock = new Object();
    public final SurfaceRequestCallback processor;

    public ProcessingSurfaceHost(SurfaceRequestCallback processor) {
        this.processor = processor;
    }
}
