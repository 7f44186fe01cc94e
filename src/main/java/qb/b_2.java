package qb;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;
import java.util.Map;

/**
 * Encodes text as a barcode of the given format and size, with zxing.
 */
public final class b_2 {

    private b_2() {
    }

    public static BitMatrix a(String contents, BarcodeFormat format, int width, int height,
                           Map<EncodeHintType, ?> hints) throws WriterException {
        return new MultiFormatWriter().encode(contents, format, width, height, hints);
    }
}
