package preview;

import androidx.camera.core.SurfaceRequest;

/** A preview drawn on a TextureView: the surface request it is serving. */
public class TexturePreviewImpl {
    public SurfaceRequest surfaceRequest;

    public TexturePreviewImpl() {
    }
}
