/*
 * Robolectric tests of the app's start-up path: the application class the manifest names, the
 * splash screen, the first-launch agreement, a stored session passing through login to the main
 * screen, and the splash ad's tap. One backend is started before all tests and stopped after the
 * last. Except for the first test, each test builds the application with AppStart.create and
 * passes it to AppStart.behindSignatureCheck, with false in the agreement test and true in the two
 * session tests. Each test then drives SplashActivity and reads, from Robolectric's shadows, the
 * dialogs it shows and the intents it starts.
 */
package com.ralnotro.student.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.SplashActivity;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.AppContext;

import app.dialog.ProtocolDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {
    /**
     * Runs once before any test in the class, so every test shares one running backend until
     * stopBackend runs after the last one.
     */
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Test
    public void manifestApplicationRefusesAnUnsignedBuild() throws Exception {
        // The manifest has to name AppContext. The test calls onCreate itself on a freshly created
        // instance so the signature check runs on this unsigned test build, and it expects a
        // SecurityException with exactly this message.
        assertEquals(AppContext.class.getName(), AppStart.manifestApplication());
        AppContext app = AppStart.create(RuntimeEnvironment.getApplication());
        try {
            app.onCreate();
            // Reached only when onCreate returns normally, meaning the check did not refuse the
            // build.
            fail("the signature check let an unsigned build through");
        } catch (SecurityException expected) {
            assertEquals("Application signature verification failed", expected.getMessage());
        }
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAgreeingOpensLogin() throws Exception {
        // The false here is what this test pairs with the first-launch agreement. The two later
        // tests pass true and expect no agreement.
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog returns the most recently created dialog. The cast fails if the splash
        // opened a dialog of another type.
        ProtocolDialog dialog = (ProtocolDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the agreement is shown on first launch", dialog);
        assertTrue(dialog.isShowing());
        dialog.tv_ok.performClick();
        // Idling the main looper lets anything the click posted run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionGoesThroughLoginToMain() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has started an activity. peek leaves the intent queued so that
        // getNextStartedActivity can take it on the next line.
        assertTrue("the splash screen moves on", Screens.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login is built from the intent the splash sent, so its extras reach login. With a stored
        // session, login is expected to start MainActivity and finish itself without any input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** The splash ad's tap goes to the main screen, which opens the ad's page. */
    @Test
    public void splashAdTapOpensItsPageFromMain() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.view.View ad = splash.findViewById(com.ralnotro.student.R.id.iv_guide_image);
        // The test treats a click listener on the ad view as the sign that the ad is shown.
        assertTrue("the splash ad is shown", Screens.until(ad::hasOnClickListeners));
        Screens.tap(ad);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept rather than only the activity, so that recreate can be called on
        // it later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // adPagesStarted empties the started-intent queue it reads, so each call counts only what
        // was started since the previous call. The 0 after recreate therefore counts only starts
        // caused by the rebuilt screen.
        assertEquals("the ad's page opens once", 1, adPagesStarted());
        // the main screen made again from its saved state (a rotation) opens it no second time
        main.recreate();
        assertEquals(0, adPagesStarted());
        // the main screen's own requests end here, not in the next test
        Screens.awaitRequests(5000);
    }

    /** Once the answers are in, takes the screens started so far (the home tab's pop-up ad among them): how many are the splash ad's page. */
    private static int adPagesStarted() {
        Screens.settle();
        int pages = 0;
        // getNextStartedActivity removes each intent as it returns it, so the loop drains the
        // queue. Other screens, such as the home tab's pop-up ad, are consumed but not counted.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Only a VIEW intent for exactly this URL counts. Calling equals on the constants
            // keeps a null action or data string from throwing.
            if (Intent.ACTION_VIEW.equals(i.getAction()) && "https://pages.app-host.example/activity/new-term.html".equals(i.getDataString())) {
                pages++;
            }
        }
        return pages;
    }
}
