package scan;

/** The result of a QR scan, read from the extras the scanner activity returns. */
public class ScanResult {
    public final String text;
    public final String format;
    public final byte[] rawBytes;
    public final Integer orientation;
    public final String errorCorrectionLevel;
    public final String barcodeImagePath;
    /** Set when the scan was cancelled or failed. */
    public final int resultCode;

    public ScanResult(String text, String format, byte[] rawBytes, Integer orientation,
                      String errorCorrectionLevel, String barcodeImagePath) {
        this.text = text;
        this.format = format;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.barcodeImagePath = barcodeImagePath;
        this.resultCode = -1;
    }

    public ScanResult(int resultCode) {
        this.text = null;
        this.format = null;
        this.rawBytes = null;
        this.orientation = null;
        this.errorCorrectionLevel = null;
        this.barcodeImagePath = null;
        this.resultCode = resultCode;
    }
}
