/*
 * Types and deletes through the field's Editable at the cursor, one character at a time as a
 * keyboard would, and checks the grouped text, getRealNumber without spaces, and where the cursor
 * ends.
 */
package com.ralnotro.student.Myview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The phone field of the login screens, kept as 3-4-4 digit groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberFormatEditTextTest {

    private static void type(NumberFormatEditText field, String digits) {
        for (char c : digits.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
    }

    private static void backspace(NumberFormatEditText field) {
        int at = field.getSelectionEnd();
        field.getText().delete(at - 1, at);
    }

    @Test
    public void typedPhoneIsGroupedAndCutAtElevenDigits() {
        NumberFormatEditText phone = new NumberFormatEditText(RuntimeEnvironment.getApplication());
        type(phone, "1381234");
        assertEquals("138 1234", phone.getText().toString());
        // Twelve digits are typed in all; the twelfth is dropped, and the cursor ends at 13, the
        // end of the grouped text.
        type(phone, "56789");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getRealNumber());
        assertEquals(13, phone.getSelectionEnd());
    }

    @Test
    public void deletingKeepsTheGroupsAndTheCursorOffTheSpaces() {
        NumberFormatEditText phone = new NumberFormatEditText(RuntimeEnvironment.getApplication());
        type(phone, "13812345678");

        phone.setSelection(9); // after the space before "5678"
        backspace(phone);      // deletes the space: the number stays, the cursor steps back
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals(8, phone.getSelectionEnd());

        // With the cursor at 8 this removes the digit at index 7; the ten digits left regroup as
        // 3-4-3, so 5 moves into the second group and the cursor stays at 7, just before it.
        backspace(phone);      // deletes "4"
        assertEquals("138 1235 678", phone.getText().toString());
        assertEquals("1381235678", phone.getRealNumber());
        assertEquals(7, phone.getSelectionEnd());

        phone.setSelection(4); // after "138 "
        // Inserting at index 4 makes eleven digits again; they regroup to 3-4-4 and the cursor
        // lands at 5, just after the typed digit.
        type(phone, "0");
        assertEquals("138 0123 5678", phone.getText().toString());
        assertEquals(5, phone.getSelectionEnd());
    }
}
