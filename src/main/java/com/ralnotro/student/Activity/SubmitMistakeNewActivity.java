/*
 * Shows a question-correction form: a list of five fixed error categories, a feedback box and a
 * submit button that posts the report. onCreate reads the question and knowledge ids from the
 * intent, binds the views, filters the text field and fills the category list. On submit the text
 * length and the chosen category (correctType, where 0 means none) are checked in order, and only
 * then is a JSON body built with Gson and posted. dispatchTouchEvent hides the soft keyboard when
 * a tap lands outside the focused text field.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils2;

import app.listeners.BaseActivity2;
import app.listeners.MistakeLengthWatcher;
import app.listeners.SubmitMistakeCallback;
import app.ui2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubmitMistakeNewActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /*
    * 题目纠错类型
     */
    public int correctType = 0;
    /**
     * Raw list of the category labels in display order; it is also the adapter's data, so row
     * positions follow this order.
     */
    public ArrayList options;
    public MistakeAdapter mistakeAdapter;
    /**
     * Both default to 0 when the intent lacks the extra, and are sent as questionId and
     * subjectElementId.
     */
    public int knowledgeId, itemId;
    public Unbinder unbinder;

    private final class EmojiFilter implements InputFilter {

        /*
        * 限制输入表情
         */
        public final Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        /**
         * Gets only the newly inserted text. Returning "" drops the whole insertion if any
         * character matches, so pasting "ok" plus one emoji inserts nothing. Returning null keeps
         * the text as typed.
         */
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            Matcher emojiMatcher = emojiPattern.matcher(charSequence);
            if (emojiMatcher.find()) {
                Toast.makeText(SubmitMistakeNewActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }

    }

    /**
     * One shared instance, placed first in the field's filter array in onCreate.
     */
    public final EmojiFilter emojiFilter = new EmojiFilter();

    // 点击输入框以外的区域时收起软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so drags and lifts pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean isShouldHideInput = false;
            // Without a focused EditText the flag stays false and the event is never consumed
            // here.
            if (v != null && (v instanceof EditText)) {
                int[] location = {0, 0};
                v.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // The comparisons are strict. For a field at left 20 and width 300, a tap at x 320
                // counts as outside and hides the keyboard.
                if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                    isShouldHideInput = false;
                } else {
                    isShouldHideInput = true;
                }
            }
            if (isShouldHideInput) {
                // Consuming the tap when the keyboard was hidden keeps it from reaching the view
                // underneath. Otherwise it is dispatched normally.
                if (AppUtils.hideSoftInput(this)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 键盘不让遮住输入栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_submit_mistake_new);
        // Must follow setContentView, because binding looks views up in the inflated layout. Until
        // then the @BindView fields are null.
        unbinder = ButterKnife.bind(this);

        itemId = getIntent().getIntExtra("itemId", 0);
        knowledgeId = getIntent().getIntExtra("knowledgeId", 0);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("题目纠错");

        // The emoji filter runs before LengthFilter(250), which trims input past 250 characters.
        InputFilter[] filters = new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(250)};

        etContent.setFilters(filters);
        etContent.addTextChangedListener(new MistakeLengthWatcher(this));

        options = new ArrayList();
        options.add("题目有问题，或题目与配图不符");
        options.add("答案不正确，或答案与解析不符");
        options.add("对解析有疑问");
        options.add("存在错别字或者错误符号");
        options.add("其他问题或者建议");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mistakeAdapter = new MistakeAdapter(options);
        rvList.setAdapter(mistakeAdapter);
        mistakeAdapter.setOnItemClickListener(new MistakeItemClickListener(this));


    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {

        int vId = view.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_submit) {
            // The checks run in order: empty, under 6, over 250, then category. The first failure
            // shows a centred toast and returns, so a 3-character text with no category reports
            // only the length.
            if (StringUtils2.getTextLength(etContent) == 0) {
                Toast toast = Toast.makeText(this, "请填写反馈内容", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            } else if ((StringUtils2.getTextLength(etContent) < 6)) {
                Toast toast = Toast.makeText(this, "反馈内容不少于6个字", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            } else if ((StringUtils2.getTextLength(etContent) > 250)) {
                Toast toast = Toast.makeText(this, "不能超过250个字", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            } else if (correctType == 0) {
                Toast toast = Toast.makeText(this, "请选择纠错类型", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }

            // The content is trimmed here, although the length checks above read the field through
            // StringUtils2.getTextLength.
            Map map = new HashMap();
            map.put("content", etContent.getText().toString().trim());
            map.put("correctType", correctType);
            map.put("questionId", itemId);
            map.put("subjectElementId", knowledgeId);
            Gson gson = new Gson();
            String jsonString = gson.toJson(map);
            LoggedPostRequest postRequest = new LoggedPostRequest("https://api.feedback.example/api/tea/questionFeedBack/add", jsonString);
            // The request is tagged with this activity and completes through
            // SubmitMistakeCallback.
            postRequest.tag(this)
                    .execute(new SubmitMistakeCallback(this, this));

        }
    }

    /**
     * Renders each label with a selected or unselected marker.
     */
    public final class MistakeAdapter extends BaseQuickAdapter {

        /**
         * -1 matches no row, so every marker starts unselected.
         */
        public int selectedPosition = -1;

        public MistakeAdapter(List data) {
            super(R.layout.mistake_list_item, data);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {

            //设置数据
            String text = (String)o;

            // Each bind sets one of the two images, so a recycled row never keeps a stale
            // selection mark.
            int position = baseViewHolder.getLayoutPosition();
            ImageView ivSelected = (ImageView) baseViewHolder.getView(R.id.iv_selected);
            TextView tvContent = (TextView) baseViewHolder.getView(R.id.tv_content);
            tvContent.setText(text);
            if (position == selectedPosition) {
                ivSelected.setImageResource(R.drawable.yellow_circle_yes);
            } else {
                ivSelected.setImageResource(R.drawable.yellow_circle_no);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers destruction before onCreate reached ButterKnife.bind.
        if(unbinder != null) unbinder.unbind();
    }
}
