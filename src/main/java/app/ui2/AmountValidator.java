/*
 * Checks that an amount string has at most six integer digits without a leading zero, at most two
 * decimals and a value no above 100000, and turns a valid positive amount into whole cents.
 */
package app.ui2;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public final class AmountValidator {
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("100000");
    public static final Pattern AMOUNT_PATTERN =
            Pattern.compile("(?:0|[1-9][0-9]{0,5})(?:\\.[0-9]{0,2})?");

    public static boolean isValidAmount(String amount) {
        if (amount == null || !AMOUNT_PATTERN.matcher(amount).matches()) {
            return false;
        }
        return new BigDecimal(amount).compareTo(MAX_AMOUNT) <= 0;
    }

    public static int toCents(String amount) {
        if (!isValidAmount(amount)) {
            throw new IllegalArgumentException("Invalid supplementary fee");
        }

        // At most two decimals makes the shift exact, so "12.5" gives 1250 and "100000" gives
        // 10000000, within int range; "0.00" passes validation but fails the check below.
        int cents = new BigDecimal(amount)
                .movePointRight(2)
                .intValueExact();
        if (cents <= 0) {
            throw new IllegalArgumentException("Supplementary fee must be positive");
        }

        return cents;
    }
}
