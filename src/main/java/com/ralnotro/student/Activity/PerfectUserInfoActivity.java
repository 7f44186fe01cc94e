/*
 * Collects an ID number, name and phone, and enables the save control only when all three validity
 * flags are set. onCreate reads the course, spec, mode and key extras, prefills fields from stored
 * values, and installs emoji and length filters plus one text watcher per field. It then fetches
 * the sign description for courseId through SignDescriptionCallback. The three public flags are
 * shared state: prefill sets them, and updateSaveButton turns them into the save control's enabled
 * state and style. An EventBus subscription closes the screen when a Command's action ends with
 * the suffix checked there.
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
import app.listeners.PerfectInfoTextWatcher;
import app.listeners.PerfectUserInfoFirstWatcher;
import app.listeners.PerfectUserInfoSecondWatcher;
import app.logging.LogHelper;
import app.model2.Command;
import app.viewmodel.ActivityStack;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 完善个人信息
 */
public class PerfectUserInfoActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.edit_tel)
    EditText editTel;
    @BindView(R.id.edit_name)
    EditText editname;
    @BindView(R.id.userID)
    EditText userID;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;

    @BindView(R.id.tv_des)
    TextView tvDes;
    /**
     * courseId becomes 0 when the intent lacks it.
     */
    public long courseId;
    /**
     * Starts at -1, and the intent read also defaults to -1, so a missing extra leaves -1.
     */
    public long specIds =-1;
    public int mode;
    public NewCourseDetailBean.DataBean courseDetail;

    /**
     * From the intent extra "qqkey"; null when absent.
     */
    public String qqKey;

    /**
     * Validity flags read by updateSaveButton; each starts false and is set true in onCreate when
     * the matching stored value is non-empty.
     */
    public boolean isUserIdValid;
    public boolean isNameValid;
    public boolean isTelValid;


    /**
     * Save is enabled only when all three flags are true. For example, a stored name and phone
     * with no ID leaves the layout disabled, with the normal background and #999999 text. Call it
     * after changing any flag, as onCreate does once after prefill.
     */
    public final void updateSaveButton(){
        if(isUserIdValid&&isNameValid&&isTelValid){
            saveLayout.setEnabled(true);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_selected));
            tvSave.setTextColor(Color.parseColor("#222222"));
        }else{
            saveLayout.setEnabled(false);
            saveLayout.setBackground(getResources().getDrawable(R.drawable.bg_save_user_id_nomal));
            tvSave.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().track(this);
        setContentView(R.layout.activity_perfect_user_info);
        ButterKnife.bind(this);
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("完善个人信息");
        // Reads the extras: courseId drives the description request below, while courseDetail,
        // qqKey, specIds and mode are only stored here.
        courseId = getIntent().getLongExtra("courseId", 0);
        courseDetail = (NewCourseDetailBean.DataBean)getIntent().getSerializableExtra("data");
        qqKey = getIntent().getStringExtra("qqkey");
        specIds = getIntent().getLongExtra("specIds",-1);
        mode =  getIntent().getIntExtra("mode",0);
        // Prefill comes from stored values under these keys; an empty string means nothing is
        // stored, so that field stays blank and its flag stays false.
        String username = LogHelper.resolveString("deal_user_name","");
        String userid = LogHelper.resolveString("deal_user_id","");
        String userphone = LogHelper.resolveString("deal_user_phone","");
        if (!TextUtils.isEmpty(username)){
            editname.setText(username);
            isNameValid = true;

        }
        if(!TextUtils.isEmpty(userid)){
            userID.setText(userid);
            isUserIdValid = true;
        }
        if(!TextUtils.isEmpty(userphone)){
            editTel.setText(userphone);
            isTelValid = true;
        }
        // Runs once after prefill so the save control matches the prefilled fields before any
        // typing.
        updateSaveButton();

        InputFilter[] emojiFilters = {emojiFilter};
        userID.setFilters(emojiFilters);
        editname.setFilters(emojiFilters);
        editTel.setFilters(emojiFilters);
        // setFilters replaces the whole array, so these two calls override the emoji-only filters
        // set above. The ID box ends with the emoji filter plus an 18-character limit, the phone
        // box the emoji filter plus 11, and the name box the emoji filter only.
        userID.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(18)});
        editTel.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(11)});
        userID.addTextChangedListener(new PerfectUserInfoFirstWatcher(this));
        editname.addTextChangedListener(new PerfectUserInfoSecondWatcher(this));
        editTel.addTextChangedListener(new PerfectInfoTextWatcher(this));
        ivBack.setOnClickListener(v -> {
           finish();
        });
        // Save clicks go to ClickDispatcher with code 5; while updateSaveButton keeps the layout
        // disabled, touches do not fire this listener.
        saveLayout.setOnClickListener(new ClickDispatcher(this, 5));
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        String url = "https://api.eduapp.example/api/celery/course/signDesc";
        GetRequest request = ImageRequests.get(url, params);
        request.tag(this);
        // The GET reply for this courseId is handled by SignDescriptionCallback, which receives
        // this activity in both arguments.
        request.execute(new SignDescriptionCallback(this,this));
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy so events stop reaching the activity as it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public static final int ZERO_VALUE = 0;




    /**
     * Priority 100 places this ahead of lower-priority subscribers for the same event; it is
     * delivered on the main thread, so finish runs there.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command eventBus) {
        if (eventBus.action.endsWith("协议关闭")) {
             finish();
        }
    }


    /**
     * Field initializers run during construction, so the filter is ready before onCreate installs
     * it.
     */
    public final EmojiFilter emojiFilter = new EmojiFilter();

    // 拦截表情符号输入
    private final class EmojiFilter implements InputFilter {
        private final Pattern pattern=Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public final CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // All of source is scanned and any match rejects the whole insertion by returning "",
            // while null keeps the input unchanged; the same filter instance is shared by all
            // three text boxes.
            Matcher m=pattern.matcher(source);
            if (m.find())
            {
                Toast.makeText(PerfectUserInfoActivity.this,"不支持输入表情",Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    }
}
