package com.ralnotro.student.BJVideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baijiayun.livecore.models.LPLotteryResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 6 job 1: the lottery result in the live room; a winner fills in and submits the contact form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LotteryFragmentTest {

    private static LotteryFragment show(LPLotteryResultModel result) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LotteryFragment fragment = new LotteryFragment();
        fragment.lpLotteryResultModel = result;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void winnerSubmitsNameAndPhone() {
        LotteryFragment fragment = show(new LPLotteryResultModel());
        assertEquals("恭喜中奖！请填写领奖信息", fragment.tvResult.getText().toString());
        assertEquals(View.VISIBLE, fragment.llForm.getVisibility());

        fragment.etName.setText("张三");
        fragment.etPhone.setText("13812345678");
        fragment.tvSubmit.performClick();
        assertEquals("恭喜中奖！信息已提交", fragment.tvResult.getText().toString());
        assertEquals(fragment.statusFinished, fragment.currentStatus);
    }

    @Test
    public void emptyFieldShowsTheMessageAndKeepsTheForm() {
        LotteryFragment fragment = show(new LPLotteryResultModel());
        fragment.etName.setText("张三");
        fragment.tvSubmit.performClick();
        assertEquals("请填写姓名和手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(fragment.statusEditing, fragment.currentStatus);
        assertEquals(View.VISIBLE, fragment.llForm.getVisibility());
    }

    @Test
    public void noResultShowsNoPrizeAndNoForm() {
        LotteryFragment fragment = show(null);
        assertEquals("很遗憾，未中奖", fragment.tvResult.getText().toString());
        assertEquals(View.GONE, fragment.llForm.getVisibility());
        fragment.tvSubmit.performClick();
        assertEquals("很遗憾，未中奖", fragment.tvResult.getText().toString());
    }
}
