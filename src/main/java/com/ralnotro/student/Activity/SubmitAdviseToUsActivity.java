/*
 * Collects a free-text suggestion and posts it as JSON. onCreate wires the back and submit views
 * and schedules the keyboard for the edit box. submit trims the text, refuses an empty one with a
 * toast, and otherwise posts the body {"content": text}. SubmitAdviseCallback receives the reply.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import app.listeners.BaseActivity2;
import app.listeners.SubmitAdviseCallback;

import java.util.HashMap;

/** 意见反馈: a free-text suggestion sent to the service team. */
public class SubmitAdviseToUsActivity extends BaseActivity2 {

    /**
     * This is the only input; submit reads it again on each tap.
     */
    public EditText etContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_advise_to_us);
        etContent = findViewById(R.id.et_content);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("意见反馈");
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The submit view is optional in the layout, like the title and back views.
        View submit = findViewById(R.id.tv_submit);
        if (submit != null) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
        // The keyboard opens once the edit box is laid out.
        etContent.postDelayed(new ShowKeyboardRunnable2(this), 300);
    }

    public void submit() {
        // Trimming first means input made only of spaces counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的建议");
            return;
        }
        // The body has the single key "content"; Gson turns the map into the JSON request body.
        HashMap<String, Object> body = new HashMap<>();
        body.put("content", content);
        // The request is tagged with this activity, which is also passed twice to
        // SubmitAdviseCallback.
        new LoggedPostRequest("https://api.student-portal.example/api/beet/feedback/advise", new Gson().toJson(body))
                .tag(this).execute(new SubmitAdviseCallback(this, this));
    }
}
