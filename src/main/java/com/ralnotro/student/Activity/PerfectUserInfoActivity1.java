/*
 * Collects a user's identifier, name and phone number before signing up for a course, and enables
 * the save row only once all three are filled. onCreate fills the fields from values read through
 * LogHelper and sets a validity flag for each non-empty one. It then adds input filters and text
 * watchers, and requests a sign-up description for the course id taken from the intent. It
 * registers with EventBus on create and unregisters on destroy, and it finishes itself when a
 * matching event arrives.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BaseActivity2;
import app.listeners.PerfectInfoTextWatcher2;
import app.listeners.PerfectUserInfoTextWatcher;
import app.listeners.PerfectUserInfoTextWatcher2;

import app.logging.LogHelper;
import app.model2.Command;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善用户信息
 */
public class PerfectUserInfoActivity1 extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.id_info)
    EditText userID;
    @BindView(R.id.editname)
    EditText editname;
    @BindView(R.id.editTel)
    EditText editTel;
    @BindView(R.id.ll_save_info)
    LinearLayout saveLayout;
    @BindView(R.id.id_save)
    TextView tvSave;
    @BindView(R.id.tv_des)
    TextView tvDes;
    public boolean isUserIdValid;
    public boolean isNameValid;
    public boolean isTelValid;
    public long courseId;

    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_perfect_user_info);
        ButterKnife.bind(this);
        // EventBus throws if a subscriber registers twice, so this check lets onCreate run safely
        // on an instance that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("完善个人信息");
        // When the intent carries no "courseId", this is 0, and that value is still sent in the
        // request below.
        courseId = getIntent().getLongExtra("courseId", ZERO);
        // Each lookup defaults to "", so a missing value leaves its field empty and its flag
        // false. The "deal_user_name" value goes into editname even though the local variable is
        // called telphone.
        String telphone = LogHelper.resolveString("deal_user_name", "");
        String userId = LogHelper.resolveString("deal_user_id", "");
        String phone = LogHelper.resolveString("deal_user_phone", "");

        if (!TextUtils.isEmpty(telphone)) { // 如果非空
            editname.setText(telphone);
            isNameValid = true;
        }
        if (!TextUtils.isEmpty(userId)) {
            userID.setText(userId);
            isUserIdValid = true;
        }
        if (!TextUtils.isEmpty(phone)) { // 如果非空
            editTel.setText(phone);
            isTelValid = true;
        }
        // Run once after prefilling, so the save row matches the stored values before the user
        // types anything.
        updateSaveButton();


        InputFilter[] filters = new InputFilter[]{ emojiFilter};
        userID.setFilters(filters);
        editname.setFilters(filters);
        editTel.setFilters(filters);

        // setFilters replaces the whole array, so the identifier ends up with the emoji filter
        // plus an 18-character limit, the phone field with the emoji filter plus an 11-character
        // limit, and editname keeps only the emoji filter set above.
        userID.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(18)});
        editTel.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(11)});


        userID.addTextChangedListener(new PerfectUserInfoTextWatcher(this));// 输入改变监听器
        editname.addTextChangedListener(new PerfectUserInfoTextWatcher2(this));// 输入改变监听器
        editTel.addTextChangedListener(new PerfectInfoTextWatcher2(this));// 输入改变监听器


        ivBack.setOnClickListener(new ActionClickListener(this, 13));
        saveLayout.setOnClickListener(new ClickActionRouter(this, 14));

        // The request is tagged with this activity, and its callback gets the activity twice, once
        // as the context and once as the target.
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId",courseId);
        ((GetRequest) ImageRequests.get("https://api.courses.example/api/celery/course/signDesc", httpParams)
                .tag(this))
                .execute(new SignDesCallback(this, this));


    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command action) {
        // Matches any action string that ends with this suffix, and runs on the main thread at
        // priority 100.
        if (action.action.endsWith("协议关闭")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /************************************特殊字符过滤***********************************/

    public final InputFilter emojiFilter = new InputFilter() {
        // Any character in these ranges counts as a match.
        public final Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk is tested, so one matching character in a paste rejects all
            // of it. For example, two letters followed by one matched character insert nothing and
            // show the toast. Returning null keeps the input unchanged.
            Matcher matcher = emojiPattern.matcher(source);
            if (matcher.find()) {
                Toast.makeText(PerfectUserInfoActivity1.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };


    /**
     * 更新保存按钮点击状态
     */
    public void updateSaveButton() {
        // The flags start false, and onCreate sets each one only when its stored value is
        // non-empty. Only when all three are true is the row clickable, with the selected
        // background and dark text. Otherwise it is disabled with the normal background and grey
        // text.
        if (isUserIdValid && isNameValid && isTelValid) {
            saveLayout.setEnabled(true);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_selected));
            tvSave.setTextColor(Color.parseColor("#222222"));
        } else {
            saveLayout.setEnabled(false);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_nomal));
            tvSave.setTextColor(Color.parseColor("#999999"));
        }
    }

}
