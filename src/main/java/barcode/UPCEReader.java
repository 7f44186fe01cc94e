package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import bits.BitRow;

/** Reads UPC-E barcodes. */
public final class UPCEReader extends RowBarcodeReader {

  // Guard pattern searched for after the six digits.
  public static final int[] UNIT_PATTERN = { 1, 1, 1, 1, 1, 1 };
  /**
   * Scratch module widths for one digit, reused and reset on each decode, so one instance must not
   * decode on two threads at once.
   */
  public final int[] counters = new int[4];

  // Parity patterns of the six digits, by number system (row) and check digit (column).
  public static final int[][] NUMBER_PARITY_TABLE = new int[][] {
      {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
      {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
  };

  /**
   * Expects 8 characters: number system, six digits, check digit. The sixth digit picks how the
   * zeros are restored in the 12-digit UPC-A form.
   */
  @Override
  public boolean checkChecksum(String value) throws FormatException {
    // Validate the check character by converting to an UPC-A string and checking the check character there.

        // Expand to UPC-A, but without a check character. This will be validated later.
        char[] resultString = new char[6];
        value.getChars(1, 7, resultString, 0);
        StringBuilder expandedString = new StringBuilder(12);
        expandedString.append(value.charAt(0));
        char checkChar = resultString[5];
        // Example: "04252614" has sixth digit '1', so it becomes "0" + "42" + "1" + "0000" + "526"
        // + "4" = "042100005264". Every branch yields 12 characters.
        switch (checkChar) {
        case '0':
        case '1':
        case '2':
            expandedString.append(resultString, 0, 2);
            expandedString.append(checkChar);
            expandedString.append("0000");
            expandedString.append(resultString, 2, 3);
            break;
        case '3':
            expandedString.append(resultString, 0, 3);
            expandedString.append("00000");
            expandedString.append(resultString, 3, 2);
            break;
        case '4':
            expandedString.append(resultString, 0, 4);
            expandedString.append("00000");
            expandedString.append(resultString[4]);
            break;
        default:
            expandedString.append(resultString, 0, 5);
            expandedString.append("0000");
            expandedString.append(checkChar);
            break;
        }
        // Now append the trailing character and perform Checksum Test
        expandedString.append(value.charAt(7));
        return super.checkChecksum(expandedString.toString());

      }

  @Override
  public int[] decodeRow(int rowNumber, BitRow row) throws NotFoundException {
    // The fresh six-slot array gives one counter per element of UNIT_PATTERN.
    return RowBarcodeReader.findGuardPattern(row, rowNumber, true, UNIT_PATTERN, new int[6]);
  }

  @Override
  public int decodeMiddleDigits(BitRow row, int[] startGuardRange, StringBuilder resultString) throws NotFoundException {
    final int[] counters = this.counters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.size;
    int rowOffset = startGuardRange[1];

    int lgPatternFound = 0;

    // Stops early if the row runs out, leaving fewer than six digits.
    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = RowBarcodeReader.decodeDigit(row, counters, rowOffset, RowBarcodeReader.DIGIT_PATTERNS);
      // decodeDigit returns 10-19 for G patterns, so % 10 keeps the digit value.
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      // Digit x sets bit 5-x, so the first digit lands in the mask's high bit, matching the table.
      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // The parity pattern gives the implicit number system and check digit.
    for (int numSys = 0; numSys <= 1; numSys++) {
      for (int d = 0; d < 10; d++) {
        if (lgPatternFound == NUMBER_PARITY_TABLE[numSys][d]) {
          // Only a table match yields the full 8-character result: number system first, check
          // digit last.
          resultString.insert(0, (char) ('0' + numSys));
          resultString.append((char) ('0' + d));
          return rowOffset;
        }
      }
    }
    // A mask absent from both rows is no valid UPC-E.
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.UPC_E;
  }

}
