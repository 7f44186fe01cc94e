/*
 * Opens a picked image for reading and builds the transform that shows it upright. openInputStream
 * sends content and file URIs through the content resolver and treats any other string as a plain
 * file path. buildExifMatrix turns an EXIF orientation tag into a Matrix for drawing or
 * re-encoding the bitmap.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reading picked images: their stream and their EXIF orientation. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** A content:// or file:// URI through the resolver, anything else as a file path. */
    public static InputStream openInputStream(Context context, String uri) throws IOException {
        if (uri.startsWith("content://") || uri.startsWith("file://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
            // ContentResolver.openInputStream may return null. Turning that into
            // FileNotFoundException means callers get either a stream or an IOException, never
            // null.
            if (in == null) {
                throw new FileNotFoundException(uri);
            }
            return in;
        }
        return new FileInputStream(uri);
    }

    /** The matrix that turns an image stored with this EXIF orientation upright. */
    public static Matrix buildExifMatrix(int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                // A 180-degree turn followed by a horizontal mirror equals a top-to-bottom flip.
                // The transpose and transverse cases likewise pair a quarter turn with the same
                // mirror.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            // ORIENTATION_NORMAL, ORIENTATION_UNDEFINED and any other value keep the identity
            // matrix.
            default:
                break;
        }
        return matrix;
    }
}
