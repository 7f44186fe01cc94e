/*
 * Checks that AmountValidator turns typed amounts into cents and rejects malformed or out-of-range
 * text. Also checks that TextInputFilter undoes any edit that would leave an invalid amount in an
 * EditText.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The supplementary fee amount (SupplementaryConfirmFeeActivity filters the
 * typed amount with TextInputFilter and sends AmountValidator.toCents).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupplementaryFeeAmountTest {

    @Test
    public void amountsBecomeCents() {
        // Two decimal places map to cents: "0.01" gives 1, "12.5" gives 1250, the trailing point
        // in "1." gives 100, and the top value 100000 gives 10,000,000.
        assertEquals(1, AmountValidator.toCents("0.01"));
        assertEquals(1250, AmountValidator.toCents("12.5"));
        assertEquals(100, AmountValidator.toCents("1."));
        assertEquals(10_000_000, AmountValidator.toCents("100000"));
    }

    @Test
    public void invalidAmountsAreRejected() {
        // Each of these strings fails both checks: null or empty, no digit before the point, a
        // leading zero, a sign, an exponent, three decimals, or a value over 100000.
        for (String amount : new String[]{null, "", ".5", "01", "-1", "1e3", "0.001", "100000.01", "999999"}) {
            assertFalse(amount, AmountValidator.isValidAmount(amount));
            try {
                AmountValidator.toCents(amount);
                fail(amount);
            } catch (IllegalArgumentException expected) {
                assertEquals("Invalid supplementary fee", expected.getMessage());
            }
        }
        // "0.00" is well formed, so isValidAmount accepts it, yet toCents refuses a zero amount
        // with a different message.
        assertTrue(AmountValidator.isValidAmount("0.00"));
        try {
            AmountValidator.toCents("0.00");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Supplementary fee must be positive", expected.getMessage());
        }
    }

    @Test
    public void typingThatWouldMakeAnInvalidAmountIsUndone() {
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        price.setFilters(new InputFilter[]{new TextInputFilter()});
        price.append("12.3");
        price.append("4");
        assertEquals("12.34", price.getText().toString());
        price.append("5");
        // A third decimal is undone, which leaves 12.34.
        assertEquals("12.34", price.getText().toString());

        price.setText("99999");
        price.append("9");
        assertEquals("99999", price.getText().toString()); // 999999 is over 100000
        price.getText().insert(0, "0");
        assertEquals("99999", price.getText().toString()); // no leading zero

        // Deleting everything is kept, which leaves empty text even though isValidAmount rejects
        // an empty string.
        price.getText().delete(0, 5);
        assertEquals("", price.getText().toString());
    }
}
