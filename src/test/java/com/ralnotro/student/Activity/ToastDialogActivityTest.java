/*
 * Starts ToastDialogActivity with the extras of a bind result and checks what it shows: the title
 * and description texts, and an icon chosen by successType (1 gives the hook, 0 the cross). The
 * activity finishes by itself once durationTime milliseconds of main-looper time have passed.
 */
package com.ralnotro.student.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnotro.student.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "bound" toast that account binding and merging open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToastDialogActivityTest {

    @Test
    public void showsTheResultAndClosesAfterItsDuration() {
        // The extras OauthBindCallback puts after a successful bind.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToastDialogActivity.class)
                .putExtra("successType", 1)
                .putExtra("titleContent", "绑定成功")
                .putExtra("desContent", "以后可以用手机号直接登录")
                .putExtra("durationTime", 1500);
        // setup runs the activity through create, start and resume, so the texts and icon are
        // already set when the checks run.
        ToastDialogActivity activity = Robolectric.buildActivity(ToastDialogActivity.class, intent).setup().get();

        assertEquals("绑定成功", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("以后可以用手机号直接登录", ((TextView) activity.findViewById(R.id.tv_des)).getText().toString());
        // getCreatedFromResId tells which drawable resource the ImageView's drawable was built
        // from.
        assertEquals(R.drawable.ic_hook_success,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_label)).getDrawable()).getCreatedFromResId());

        // With durationTime 1500, 1400 ms of looper time is still short of it; the further 200 ms
        // brings the total to 1600, past the duration, so only the second check sees the activity
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureShowsTheCross() {
        // No desContent is given here; only the icon is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToastDialogActivity.class)
                .putExtra("successType", 0)
                .putExtra("titleContent", "合并失败")
                .putExtra("durationTime", 1500);
        ToastDialogActivity activity = Robolectric.buildActivity(ToastDialogActivity.class, intent).setup().get();
        assertEquals(R.drawable.ic_cross_fail,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_label)).getDrawable()).getCreatedFromResId());
    }
}
