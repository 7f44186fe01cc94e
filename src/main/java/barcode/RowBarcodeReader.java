package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import bits.BitRow;

/** Base of the UPC/EAN readers that decode one row: guard patterns, digits and the checksum. */
public abstract class RowBarcodeReader {
    /** Largest average variance of a whole pattern match. */
    public static final float MAX_AVG_VARIANCE = 0.48f;
    /** Largest variance of one module width. */
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /** Odd-parity ("L") widths of the digits 0-9: space, bar, space, bar. */
    public static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };

    /** L patterns at 0-9, then the even-parity ("G") patterns at 10-19 (each L reversed). */
    public static final int[][] DIGIT_PATTERNS = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            DIGIT_PATTERNS[i] = L_PATTERNS[i];
            int[] widths = L_PATTERNS[i];
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - j - 1];
            }
            DIGIT_PATTERNS[i + 10] = reversed;
        }
    }

    /** Finds the end guard from the given offset; returns its start and end. */
    public abstract int[] decodeRow(int rowNumber, BitRow row) throws NotFoundException;

    /** Decodes the digits after the start guard into resultString; returns the offset after them. */
    public abstract int decodeMiddleDigits(BitRow row, int[] startGuardRange, StringBuilder resultString)
            throws NotFoundException;

    public abstract BarcodeFormat getBarcodeFormat();

    /** Checks the last digit of value as the standard UPC/EAN check digit of the others. */
    public boolean checkChecksum(String value) throws FormatException {
        int length = value.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(value.charAt(length - 1), 10);
        if (check < 0) {
            throw FormatException.getFormatInstance();
        }
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = value.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 3; i >= 0; i -= 2) {
            int digit = value.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10 == check;
    }

    /**
     * Finds pattern in the row from rowOffset (starting on white when whiteFirst); counters has one
     * slot per pattern element. Returns the start and end of the match.
     */
    public static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws NotFoundException {
        int width = row.size;
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** Reads the module widths at rowOffset into counters and returns the index of the best pattern. */
    public static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns)
            throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** Counts the runs of alternating colour from start into counters; the row must hold them all. */
    public static void recordPattern(BitRow row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        java.util.Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /** Average variance of the measured widths from the pattern, scaled to the same total. */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            float variance = Math.abs(counters[x] - unitBarWidth * pattern[x]);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
