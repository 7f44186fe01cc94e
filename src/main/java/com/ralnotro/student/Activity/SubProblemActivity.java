/*
 * Opens one common problem by id. The id is read from the intent, the title is set, and the back
 * and close views get dispatchers of kinds 13 and 8. The detail request, tagged with this
 * activity, is then sent with that id. SubProblemCallback handles the reply with this activity as
 * both of its arguments.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import apimodel.ContentResponse;
import app.listeners.BaseActivity2;

/** One common problem: its question and answer. Extra: id (long). */
public class SubProblemActivity extends BaseActivity2 {

    public static final int defaultValue = 0;
    public long problemId;
    public ContentResponse.ContentData problem;
    public TextView tvQuestion;
    public TextView tvAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_problem);
        // A missing id extra gives 0, which is still sent as the query value.
        problemId = getIntent().getLongExtra("id", 0L);
        tvQuestion = findViewById(R.id.tv_question);
        tvAnswer = findViewById(R.id.tv_answer);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("常见问题");
        }
        findViewById(R.id.iv_back).setOnClickListener(new app.listeners.ClickDispatcher(this, 13));
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher(this, 8));
        HttpParams params = new HttpParams();
        // The id is the only query parameter of the detail request.
        params.put("id", problemId, new boolean[0]);
        ImageRequests.get("https://api.ralnotro.org.cn/api/beet/commonProblem/detail", params)
                .tag(this).execute(new SubProblemCallback(this, this));
    }
}
