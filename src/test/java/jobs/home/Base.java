package jobs.home;

import android.app.Application;

import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Backend up for the class; each test begins behind the signature check with a stored session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class Base {
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    @Before
    public void session() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
    }
}
