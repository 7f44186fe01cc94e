/*
 * Runnable that wraps a SurfaceTextureHelper and, when run, passes it to SurfaceTextureHelper.c
 * for kind 0 or to SurfaceTextureHelper.f for any other kind, so either static call can be posted
 * as a task.
 */
package app.dispatch;

import com.baijiayun.SurfaceTextureHelper;

public final class SurfaceHelperRunnable implements Runnable {
    public final int kind;
    public final SurfaceTextureHelper helper;

    public SurfaceHelperRunnable(SurfaceTextureHelper surfaceTextureHelper, int kind) {
        this.kind = kind;
        this.helper = surfaceTextureHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (kind) {
            case 0:
                SurfaceTextureHelper.c(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.f(surfaceTextureHelper);
                return;
        }
    }
}
