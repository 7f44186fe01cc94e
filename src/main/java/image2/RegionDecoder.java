package image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes parts of a large image. Call init before decodeRegion, and recycle to release it.
 */
public interface RegionDecoder
{
    /**
     * Initialise the decoder. The call returns the width and height of the full size image.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image at the given sample size.
     */
    Bitmap decodeRegion(Rect rect, int sampleSize);

    boolean isReady();

    void recycle();
}
