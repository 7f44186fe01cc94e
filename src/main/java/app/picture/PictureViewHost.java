package app.picture;

/**
 * What a preview page hands its taps to: previewListener is the preview screen (null while the
 * page is not attached to one), which goes back when the page's image is tapped.
 */
public class PictureViewHost {
    public PreviewListener previewListener;

    public PictureViewHost(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    /** The preview screen that shows the pages. */
    public interface PreviewListener {
    }
}
