package jobs.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotro.student.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProbeTest {
    @BeforeClass
    public static void backend() throws Exception {
        backend.Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.Backend.stop();
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void probe() throws Exception {
        AppStart.behindSignatureCheck(AppStart.create(RuntimeEnvironment.getApplication()), true);
        String[] names = System.getProperty("probe", "").split(",");
        for (String n : names) {
            String[] p = n.split(":");
            try {
                Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(p[0]));
                for (int k = 1; k + 1 < p.length; k += 2) {
                    if (p[k + 1].matches("-?\\d+L")) i.putExtra(p[k], Long.parseLong(p[k + 1].replace("L", "")));
                    else if (p[k + 1].matches("-?\\d+")) i.putExtra(p[k], Integer.parseInt(p[k + 1]));
                    else i.putExtra(p[k], p[k + 1]);
                }
                Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(p[0]), i).setup().get();
                Wait.LIMIT = 30; Wait.until(() -> false); Wait.LIMIT = 100;
                StringBuilder sb = new StringBuilder();
                texts(a.getWindow().getDecorView(), sb);
                System.out.println("PROBE " + p[0] + " OK: " + sb + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("PROBE " + p[0] + " FAIL: " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
