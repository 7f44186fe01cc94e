/*
 * Starts BindOtherAccountDialogActivity with the extras for a phone owned by another account, and
 * checks the masked phone line and the button that counts down before it can be tapped to close
 * the dialog.
 */
package com.ralnotro.student.Activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralnotro.student.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The prompt shown when the phone is already bound to another account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindOtherAccountDialogActivityTest {

    private static BindOtherAccountDialogActivity start(String phone) {
        // The extras OauthBindCallback puts when the phone belongs to another account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindOtherAccountDialogActivity.class)
                .putExtra("newUser", false)
                .putExtra("phone", phone);
        return Robolectric.buildActivity(BindOtherAccountDialogActivity.class, intent).setup().get();
    }

    @Test
    public void masksThePhoneAndClosesAfterTheCountdown() {
        BindOtherAccountDialogActivity activity = start("13812345678");
        // An 11-digit number keeps its first three and last four digits; the middle four become
        // asterisks.
        assertEquals("手机号: 138****5678", ((TextView) activity.findViewById(R.id.tv_my_phone)).getText().toString());

        TextView iKnow = activity.findViewById(R.id.tv_i_know);
        // The pattern accepts any second from 0 to 3, so the check holds whatever second the
        // countdown shows right after setup; the text itself is the failure message.
        assertTrue(iKnow.getText().toString(), iKnow.getText().toString().matches("我知道了\\([0-3]s\\)"));
        assertFalse(iKnow.isClickable());

        // Three seconds of main-looper time run the countdown out: the button loses its seconds
        // and becomes clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("我知道了", iKnow.getText().toString());
        assertTrue(iKnow.isClickable());
        iKnow.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortOrMissingPhoneIsShownUnmasked() {
        // A 5-digit number is too short to mask and appears as given; a null phone leaves only the
        // prefix.
        assertEquals("手机号: 12345",
                ((TextView) start("12345").findViewById(R.id.tv_my_phone)).getText().toString());
        assertEquals("手机号: ",
                ((TextView) start(null).findViewById(R.id.tv_my_phone)).getText().toString());
    }
}
