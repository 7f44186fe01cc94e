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

    AppContext app;

    @Before
    public void signIn() throws Exception {
        app = AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        signInAs("10001");
    }

    /** Stores a session the backend knows for the user (as after a login); sent from now on. */
    void signInAs(String userId) {
        PrefsStore.putString("userId", userId);
        PrefsStore.putString("sessionId", backend.Backend.store().newSession(userId));
        app.initThirdPartySdks();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
