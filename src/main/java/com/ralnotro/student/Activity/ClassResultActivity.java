/*
 * Requests the result of one exercise by exerciseId and courseId and shows it as a list of
 * question-type blocks. ClassResultCallback receives the reply. ResultAdapter draws one row per
 * entry of questionGroups: a type title over a six-column grid filled by QuestionNumberAdapter.
 * Each cell shows a question number, red when its result is 2 and green otherwise, and passes taps
 * to ClickHandler. typeName turns a type code into its label and is shared with
 * ClassResultSubActivity.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassResultBean;
import com.ralnotro.student.modle.MyclassResultGroupBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.click2.ClickHandler;
import app.listeners.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a class test: score header, then one block per question type with a grid of question
 * numbers (green right, red wrong). "all" and "error" open the analysis of all or the wrong
 * questions. Extras: exerciseId, courseId (long).
 */
public class ClassResultActivity extends BaseActivity2 {

    /**
     * Both ids come from the intent and are 0 when missing.
     */
    public long exerciseId;
    public long courseId;
    public String resultTitle;
    public String resultDesc;
    public List<ClassResultBean.DataBean.ItemDataBean> items;
    /** Every question, for "all analysis". */
    public ArrayList<ClassResultBean.DataBean.ItemDataBean> questionList = new ArrayList<>();
    /** Wrong answers (result 2), for "error analysis". */
    public ArrayList<ClassResultBean.DataBean.ItemDataBean> answerList = new ArrayList<>();
    /**
     * The blocks ResultAdapter draws, one row each, in list order.
     */
    public ArrayList<MyclassResultGroupBean> questionGroups = new ArrayList<>();
    public ListView lvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_result);
        exerciseId = getIntent().getLongExtra("exerciseId", 0L);
        courseId = getIntent().getLongExtra("courseId", 0L);
        lvTitle = findViewById(R.id.lv_title);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The request runs once at creation; loadResult can also be called on its own to fetch
        // again.
        loadResult();
    }

    public final void loadResult() {
        HttpParams params = new HttpParams();
        params.put("exerciseId", exerciseId, new boolean[0]);
        params.put("courseId", courseId, new boolean[0]);
        // tag(this) ties the request to this activity so it can be cancelled by that tag.
        ImageRequests.get("https://api.studyapp.example/api/celery/usercourseexercisequestion/exerciseResult", params)
                .tag(this).execute(new ClassResultCallback(this, this));
    }

    /** One row per question type: the type name and its question numbers. */
    public final class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return questionGroups.size();
        }

        @Override
        public Object getItem(int position) {
            return questionGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is built anew; convertView is never reused.
            LinearLayout row = new LinearLayout(ClassResultActivity.this);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12dp in pixels: at density 3.0 that is 36px, applied left, top and right with no
            // bottom padding.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, 0);
            MyclassResultGroupBean group = questionGroups.get(position);
            TextView title = new TextView(ClassResultActivity.this);
            title.setText(typeName(group.getQuestionType()));
            row.addView(title);
            GridView grid = new GridView(ClassResultActivity.this);
            grid.setNumColumns(6);
            grid.setAdapter(new QuestionNumberAdapter(group.getItems()));
            // Rows for six columns, rounded up: 13 questions give (13+5)/6 = 3, 12 give 2, 0 give
            // 0.
            int rows = (group.getItems().size() + 5) / 6;
            // The grid gets an exact height of 48dp per row so all its cells are laid out inside
            // the list row; 3 rows at density 2.0 are 288px.
            row.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (rows * 48 * getResources().getDisplayMetrics().density)));
            return row;
        }
    }

    /**
     * Type codes map to labels: 1 single choice, 3 multiple choice, 4 true/false; any other code,
     * 2 included, is labelled subjective.
     */
    public static String typeName(int questionType) {
        switch (questionType) {
            case 1:
                return "单选题";
            case 3:
                return "多选题";
            case 4:
                return "判断题";
            default:
                return "主观题";
        }
    }

    /** Question number cells; a tap opens the analysis at that question. */
    public final class QuestionNumberAdapter extends BaseAdapter {
        public static final int DEFAULT_TYPE = 0;

        public final ClassResultActivity outer = ClassResultActivity.this;
        public final List<ClassResultBean.DataBean.ItemDataBean> data;

        public QuestionNumberAdapter(List<ClassResultBean.DataBean.ItemDataBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when it is a TextView.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(ClassResultActivity.this);
            ClassResultBean.DataBean.ItemDataBean item = data.get(position);
            tv.setGravity(Gravity.CENTER);
            tv.setText(String.valueOf(item.getQuestionNumber()));
            tv.setTextColor(Color.WHITE);
            // Only result 2 shows red; every other value, unset included, shows green.
            tv.setBackgroundColor(item.getResult() == 2 ? Color.parseColor("#FF4242") : Color.parseColor("#34C759"));
            // ClickHandler receives kind 6, this adapter and the tapped item.
            tv.setOnClickListener(new ClickHandler(6, this, item));
            return tv;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every result straight to the base class; nothing is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
