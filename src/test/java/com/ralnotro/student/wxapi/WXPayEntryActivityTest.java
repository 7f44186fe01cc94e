/*
 * Tests WXPayEntryActivity with hand-built intents. payResult writes a PayResp into a bundle and
 * adds the token and _mmessage_ extras that a WeChat delivery carries. One test registers a
 * receiver for the order broadcast and expects the activity to finish, exactly one broadcast
 * carrying status -1, the error code and the attempt and prepay ids, and a failure toast. The
 * other sends only _wxapi_ extras and expects no broadcast, no toast and the activity left open.
 */
package com.ralnotro.student.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The pay result that WeChat hands back to WXPayEntryActivity. No payment
 * service runs here, so the result is the unpaid one (cancelled), which the order screens
 * receive as the "ordersuccessful" broadcast with status -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXPayEntryActivityTest {

    /** The intent as WeChat delivers a pay response (the served SDK checks token and checksum). */
    private static Intent payResult(Context context, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = "cancelled";
        // These two values are what the first test later expects back in the broadcast, as
        // coursePaymentPrepayId and coursePaymentAttemptId.
        resp.prepayId = "wx-prepay-1";
        resp.extData = "attempt-7";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle, and putExtras then copies them onto
        // the intent.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        String appPackage = "com.tencent.mm";
        // content, sdkVersion and appPackage are held in locals because the same values must go
        // both into their own extras and into the checksum call.
        return new Intent(context, WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, appPackage));
    }

    @Test
    public void unpaidResultIsBroadcastAsFailure() {
        Application app = RuntimeEnvironment.getApplication();
        final List<Intent> received = new ArrayList<>();
        // The receiver is registered before the activity is built, so the broadcast sent while the
        // activity is set up is caught. The not-exported flag is the one newer Android levels
        // require on receivers registered at run time.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.ralnotro.student.ordersuccessful"), Context.RECEIVER_NOT_EXPORTED);

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                payResult(app, BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        // Idling the main looper delivers the broadcast to the receiver before the assertions read
        // received.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, received.size());
        Intent result = received.get(0);
        // getIntExtra falls back to 0, which differs from each expected value, so a missing extra
        // fails the assertion instead of passing by chance.
        assertEquals(-1, result.getIntExtra("status", 0));
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, result.getIntExtra("errCode", 0));
        assertEquals("attempt-7", result.getStringExtra("coursePaymentAttemptId"));
        assertEquals("wx-prepay-1", result.getStringExtra("coursePaymentPrepayId"));
        // No receiver claimed the failure, so the final receiver tells the user.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intentNotFromWeChatIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        // This intent has only _wxapi_ command extras and none of the token, content or checksum
        // extras that payResult adds.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(app, WXPayEntryActivity.class).putExtra("_wxapi_command_type", 5)
                        .putExtra("_wxapi_baseresp_errcode", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getBroadcastIntents lists every broadcast this application sent, so an empty list means
        // the order broadcast never went out.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
