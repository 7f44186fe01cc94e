/*
 * Contract for decoding the whole image at a URI into one Bitmap.
 */
package image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapDecoder
{
    /**
     * Decode an image.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
