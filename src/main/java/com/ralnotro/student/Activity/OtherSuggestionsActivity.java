/*
 * Lets the user type feedback and post it as JSON, together with a type code, to the feedback
 * endpoint. onCreate reads the type from the intent and picks the title from it. It also installs
 * an emoji-blocking input filter and SuggestionTextWatcher on the text box, and schedules
 * ShowKeyboardRunnable. onViewClicked, reached through the binding's listeners, either closes the
 * screen or checks and sends the text, with the reply going to SuggestionSubmitCallback.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BaseActivity2;
import app.listeners.SuggestionSubmitCallback;
import text.StringUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description:意见反馈
 */
public class OtherSuggestionsActivity extends BaseActivity2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * From the intent extra "type", 0 when absent; 1 selects the other-feature title, and any
     * other value selects the general feedback title. The value is sent unchanged with the
     * submission.
     */
    public int type;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_suggestions);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type",0);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        if(type==1){
            tvTitle.setText("其他功能反馈");
        }else{
            tvTitle.setText("意见反馈");
        }
        InputFilter[] emojiFilters = {emojiFilter};
        etContent.setFilters(emojiFilters);
        etContent.addTextChangedListener(new SuggestionTextWatcher(this));
        // Posted on the text box to run 500 ms later rather than immediately.
        etContent.postDelayed(new ShowKeyboardRunnable(this),500);

    }

    @OnClick({R.id.iv_back, R.id.submmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submmit:
                // Text shorter than 1 by StringUtils2.getTextLength shows a toast, and break
                // leaves the switch before anything is posted.
                if(StringUtils2.getTextLength(etContent)<1){
                    showToast("内容过短");
                    break;
                }
                HashMap<String,Object> params = new HashMap<>();
                params.put("type",type);
                // Leading and trailing whitespace is trimmed before sending.
                params.put("content",etContent.getText().toString().trim());
                String string = new Gson().toJson(params);
                String url = "https://api.eduapp.example/api/graft/app/feedback";
                LoggedPostRequest loggedPostRequest1 = new LoggedPostRequest(url, string);
                loggedPostRequest1.tag(this);
                loggedPostRequest1.execute(new SuggestionSubmitCallback(this,this));
                break;
        }
    }



    /**
     * Field initializers run during construction, so this filter exists before onCreate installs
     * it, even though it is declared below.
     */
    public final EmojiFilter emojiFilter = new EmojiFilter();

    // 拦截表情符号输入
    private final class EmojiFilter implements InputFilter {
        private final Pattern pattern=Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public final CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // All of source is scanned, not just start..end, and any match rejects the whole
            // insertion. Returning "" replaces it with nothing, while null keeps the input as
            // typed, so pasting text that contains one matching symbol drops the entire paste.
            Matcher m=pattern.matcher(source);
            if (m.find())
            {
                Toast.makeText(OtherSuggestionsActivity.this,"不支持输入表情",Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    }



}
