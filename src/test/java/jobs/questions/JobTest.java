package jobs.questions;

import android.content.Intent;

import com.ralnotro.student.AppContext;
import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import app.ui2.PrefsStore;

/** Backend up for the class; each test starts behind the signature check with user 10001 signed in. */
abstract class JobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        AppContext app = AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        // the stored session is one the backend knows (as after a login), sent from now on
        PrefsStore.putString("sessionId", backend.Backend.store().newSession("10001"));
        app.initThirdPartySdks();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
