/*
 * Shows the consent dialog over a bare activity, clicks the clickable spans in its content text,
 * and checks which activity each click starts. One test also builds the privacy page that opens
 * and checks its title, loaded URL and back button.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.R;

import com.ralnotro.student.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The consent dialog's links open the user agreement and the privacy policy (Provision2Activity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtocolDialogTest {

    /**
     * Returns the single clickable span that covers the character at index, and fails the test
     * when none or several cover it.
     */
    private static ClickableSpan spanAt(Spanned text, int index) {
        ClickableSpan[] spans = text.getSpans(index, index + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        return spans[0];
    }

    @Before
    public void freshClicks() {
        AppStart.freshClicks();
    }

    @Test
    public void privacyLinkOpensThePrivacyPolicyPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolDialog dialog = new ProtocolDialog(host);
        dialog.show();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Index of the first character of the privacy title, which the privacy span must cover.
        int privacy = text.toString().indexOf("《隐私政策》");

        spanAt(text, privacy).onClick(content);
        // Read from the shadow of the host, which records the intent that the span's click
        // started.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Provision2Activity.class.getName(), opened.getComponent().getClassName());

        // Builds the page from the exact intent the click produced, so whatever that intent
        // carries reaches the page as it would on a device.
        Provision2Activity page = Robolectric.buildActivity(Provision2Activity.class, opened).setup().get();
        assertEquals(page.getString(R.string.privacy_policy),
                ((TextView) page.findViewById(R.id.tv_titile)).getText().toString());
        // The shadow of the web view reports the last URL loaded, which must equal
        // Provision2Activity.URL.
        assertEquals(Provision2Activity.URL, shadowOf((WebView) page.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        // Runs ButterKnife's posted re-enable, so later tests' clicks are not debounced.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is checked as finishing only after idle has run the work that the click posted.
        assertTrue(page.isFinishing());
    }

    @Test
    public void linksCoverExactlyTheTwoTitlesAndBackDoesNotClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolDialog dialog = new ProtocolDialog(host);
        dialog.show();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();

        // Taken over the whole text, there must be exactly two spans, each covering one bracketed
        // title and nothing else.
        ClickableSpan[] all = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, all.length);
        for (ClickableSpan span : all) {
            String linked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            assertTrue(linked, linked.equals("《用户协议》") || linked.equals("《隐私政策》"));
        }
        spanAt(text, text.toString().indexOf("《用户协议》")).onClick(content);
        assertEquals(ProvisionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Back leaves the dialog on screen, and the dialog is not cancelable either.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
