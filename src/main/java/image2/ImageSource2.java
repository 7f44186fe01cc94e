package image2;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Wraps an image source: a bitmap, a URI or a resource.
 */
public final class ImageSource2 {

    public final Uri uri;
    public final Integer resourceId;
    public final Bitmap bitmap;
    public boolean external = false;

    public int width;
    public int height;
    public boolean loaded;

    /**
     * Create an instance from a resource.
     *
     * @param resId     Resource ID.
     */
    public ImageSource2(int resId) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = resId;
        // Resource and URI sources are marked external; only bitmap sources are not.
        this.external = true;
    }

    /**
     * Create an instance from a URI. A file URI whose path does not exist is URL-decoded first.
     *
     * @param uri  Uri of the image.
     */
    public ImageSource2(Uri uri) {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///") && !new File(uriString.substring(7)).exists()) {
            try {
                // If decoding fails, the URI is kept exactly as passed.
                uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
            } catch (UnsupportedEncodingException e) {}
        }
        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        this.external = true;
    }

    /**
     * Create an instance from a bitmap.
     *
     * @param bitmap    Bitmap from which to display.
     */
    public ImageSource2(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.uri = null;
        this.resourceId = null;
        this.external = false;
        // The bitmap must be non-null. Its size is known at once, while loaded stays false.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.loaded = false;
    }
}
