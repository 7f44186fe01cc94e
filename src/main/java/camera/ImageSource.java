package camera;

/**
 * A reader that images become available on.
 */
public interface ImageSource extends ImageReaderProxy {

    /** Told when an image is available on the source (null when none is given). */
    interface AvailableListener {
        void onImageAvailable(ImageSource source);
    }
}
