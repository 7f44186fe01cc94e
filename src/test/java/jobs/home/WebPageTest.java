package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 65: what a web page's jsBridge messages ask of the app (share sheet, saving its image) and its app links. */
public class WebPageTest extends BackendTest {
    /** The home's 关于我们 page, a web page that can post messages. */
    private static AdWebViewActivity page() throws Exception {
        Screens.signedIn();
        Intent open = NoviceTest.started(Screens.tapHomeShortcut(4), AdWebViewActivity.class);
        return Robolectric.buildActivity(AdWebViewActivity.class, open).setup().get();
    }

    @Test
    public void appLinksGoToOtherApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdWebViewActivity page = page();
        WebView web = page.findViewById(R.id.wv_web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // only links that an installed app takes start: the phone has a dialer and no map app
        shadowOf(app).checkActivities(true);
        Intent call = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:10086"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(call, dialer);

        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());

        assertTrue(client.shouldOverrideUrlLoading(web, "amapuri://route/plan/?dname=考点"));
        assertEquals("未安装高德地图", Screens.toast());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.academy.example/news"));
    }
}
