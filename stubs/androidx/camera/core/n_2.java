// Stand-in for CameraX ImageAnalysis (shortened name): no camera frames exist here, so an analyzer
// set on it is never given an image.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class n_2 extends UseCase {
    private Executor executor;
    private Object analyzer;

    public void setAnalyzer(Executor executor, Object analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }
}
