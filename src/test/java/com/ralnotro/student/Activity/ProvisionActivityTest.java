/*
 * Opens ProvisionActivity through its full setup and checks the title text and the page its
 * WebView loads, then taps the back view and expects the activity to finish.
 */
package com.ralnotro.student.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.ralnotro.student.R;

import com.ralnotro.student.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The user agreement, opened from login and settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProvisionActivityTest {

    /**
     * Re-enables ButterKnife's click debouncer before each test, since a click in an earlier test
     * can leave it closed and the back tap would then be ignored.
     */
    @Before
    public void freshClicks() {
        AppStart.freshClicks();
    }

    @Test
    public void showsTheAgreementPageAndBackCloses() {
        ActivityController<ProvisionActivity> controller = Robolectric.buildActivity(ProvisionActivity.class).setup();
        ProvisionActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.tv_titile);
        assertEquals(activity.getString(R.string.user_service_protocol), title.getText().toString());
        // getLastLoadedUrl comes from Robolectric's WebView shadow, which records the requested
        // URL.
        WebView web = activity.findViewById(R.id.wv_web_view);
        assertEquals("https://pages.haoxueyuan.example/haoxueyuan.html", shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.iv_back).performClick();
        // Runs ButterKnife's posted re-enable, so later tests' clicks are not debounced.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the activity is destroyed before the next test starts.
        controller.pause().stop().destroy();
    }
}
