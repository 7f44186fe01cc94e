// Stand-in for CameraX Preview (shortened name): a preview use case; c_2 = its surface provider. No
// camera device exists here, so a provider is never asked for a surface and the preview shows nothing.
package androidx.camera.core;

public class m_2 extends UseCase {
    private c_2 surfaceProvider;

    public void setSurfaceProvider(c_2 provider) {
        this.surfaceProvider = provider;
    }

    public c_2 getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Surface provider. */
    public interface c_2 {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
