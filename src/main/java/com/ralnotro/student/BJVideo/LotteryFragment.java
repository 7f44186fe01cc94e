package com.ralnotro.student.BJVideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.ralnotro.student.R;

/**
 * Lottery result in the live room. A winner fills in name and phone (editing), submits
 * (submitted) and is done (finished); everyone else only sees the result. Closing while editing or
 * submitted asks first (ClickDispatcher 23).
 */
public class LotteryFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATUS = 0;
    /** Mode value of this screen for the shared dialog callbacks. */
    public static int MODE = 0;

    public final int statusEditing = 1;
    public final int statusSubmitted = 2;
    public final int statusFinished = 3;

    public LiveRoom liveRoom;
    public LPLotteryResultModel lpLotteryResultModel;
    public int currentStatus = DEFAULT_STATUS;
    /** 0: result page, 1: contact form. */
    public int currentItem;
    public int defaultItem;
    public TextView tvResult;
    public View llForm;
    public EditText etName;
    public EditText etPhone;
    public TextView tvSubmit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the page lies over the room's chat: touches on it stay on it
        view.setOnTouchListener(new app.telrezo.ConsumeTouchListener());
        tvResult = view.findViewById(R.id.tv_lottery_result);
        llForm = view.findViewById(R.id.ll_lottery_form);
        etName = view.findViewById(R.id.et_lottery_name);
        etPhone = view.findViewById(R.id.et_lottery_phone);
        tvSubmit = view.findViewById(R.id.tv_lottery_submit);
        if (tvSubmit != null) {
            tvSubmit.setOnClickListener(new com.ralnotro.student.Activity.ClickDispatcher(this, 19));
        }
        view.findViewById(R.id.ivClose).setOnClickListener(new app.listeners.ClickDispatcher(this, 23));
        tvResult.setOnClickListener(new app.listeners.DispatchClickListener(this, 11));
        boolean won = lpLotteryResultModel != null && isWinner();
        currentStatus = won ? statusEditing : statusFinished;
        defaultItem = won ? 1 : 0;
        currentItem = defaultItem;
        updateView();
    }

    /** Whether the result names the room's current user (by number) among its winners. */
    public boolean isWinner() {
        String me = liveRoom.getCurrentUser().getNumber();
        for (com.baijiayun.livebase.models.LPUserModel winner : lpLotteryResultModel.winners) {
            if (me != null && me.equals(winner.getNumber())) {
                return true;
            }
        }
        return false;
    }

    public void updateView() {
        if (getView() == null) {
            return;
        }
        if (llForm != null) {
            llForm.setVisibility(currentItem == 1 && currentStatus == statusEditing ? View.VISIBLE : View.GONE);
        }
        if (tvResult != null) {
            if (currentStatus == statusFinished && defaultItem == 0) {
                tvResult.setText("很遗憾，未中奖");
            } else if (currentStatus == statusSubmitted || currentStatus == statusFinished) {
                tvResult.setText("恭喜中奖！信息已提交");
            } else {
                tvResult.setText("恭喜中奖！请填写领奖信息");
            }
        }
    }

    /** Submit of the contact form: both fields are required; they go to the room. */
    public static void handleClick(LotteryFragment fragment) {
        if (fragment.currentStatus != fragment.statusEditing) {
            return;
        }
        String name = fragment.etName == null ? "" : fragment.etName.getText().toString().trim();
        String phone = fragment.etPhone == null ? "" : fragment.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            Toast.makeText(fragment.requireContext(), "请填写姓名和手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.liveRoom.getToolBoxVM().submitLotteryWinnerInfo(name, phone);
        fragment.currentStatus = fragment.statusSubmitted;
        fragment.updateView();
        fragment.currentStatus = fragment.statusFinished;
    }
}
