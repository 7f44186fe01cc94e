/*
 * Requests the same exercise result as ClassResultActivity, with the reply going to
 * ClassResultCallback2, and lists the question-type blocks held in groups. TitleAdapter draws each
 * block as a title, labelled by ClassResultActivity.typeName, above a six-column grid of number
 * cells coloured red for result 2 and green otherwise. Unlike the other result screen, these cells
 * take no taps and the rows have no padding.
 */
package com.ralnotro.student.Activity;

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

import app.listeners.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a submitted homework (subjective questions marked by a teacher): one block per
 * question type with its question numbers. Extras: exerciseId, courseId (long).
 */
public class ClassResultSubActivity extends BaseActivity2 {

    /**
     * Both ids come from the intent and are 0 when missing.
     */
    public long exerciseId;
    public long courseId;
    public List<ClassResultBean.DataBean.ItemDataBean> items;
    /**
     * The blocks TitleAdapter draws, one row each, in list order.
     */
    public ArrayList<MyclassResultGroupBean> groups = new ArrayList<>();
    public View rlMain;
    public ListView lvTitle;
    public View ivSubPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_result_sub);
        exerciseId = getIntent().getLongExtra("exerciseId", 0L);
        courseId = getIntent().getLongExtra("courseId", 0L);
        rlMain = findViewById(R.id.rl_main);
        lvTitle = findViewById(R.id.lv_title);
        ivSubPop = findViewById(R.id.iv_sub_pop);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        HttpParams params = new HttpParams();
        params.put("exerciseId", exerciseId, new boolean[0]);
        params.put("courseId", courseId, new boolean[0]);
        // Same endpoint and parameters as ClassResultActivity.loadResult; only the callback
        // differs.
        ImageRequests.get("https://api.studyapp.example/api/celery/usercourseexercisequestion/exerciseResult", params)
                .tag(this).execute(new ClassResultCallback2(this, this));
    }

    /** One row per question type with a grid of its question numbers. */
    public final class TitleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public Object getItem(int position) {
            return groups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is built anew; convertView is not reused.
            LinearLayout row = new LinearLayout(ClassResultSubActivity.this);
            row.setOrientation(LinearLayout.VERTICAL);
            MyclassResultGroupBean group = groups.get(position);
            TextView title = new TextView(ClassResultSubActivity.this);
            title.setText(ClassResultActivity.typeName(group.getQuestionType()));
            row.addView(title);
            GridView grid = new GridView(ClassResultSubActivity.this);
            grid.setNumColumns(6);
            // Final so the anonymous cell adapter below can read it.
            final List<ClassResultBean.DataBean.ItemDataBean> data = group.getItems();
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public Object getItem(int i) {
                    return data.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View cv, ViewGroup p) {
                    // A new cell each call; the recycled cv is ignored.
                    TextView tv = new TextView(ClassResultSubActivity.this);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(String.valueOf(data.get(i).getQuestionNumber()));
                    tv.setTextColor(Color.WHITE);
                    // Only result 2 shows red; any other value shows green.
                    tv.setBackgroundColor(data.get(i).getResult() == 2 ? Color.parseColor("#FF4242") : Color.parseColor("#34C759"));
                    return tv;
                }
            });
            // Rows for six columns, rounded up: 7 questions give (7+5)/6 = 2.
            int rows = (data.size() + 5) / 6;
            // Exact height of 48dp per row so the whole grid fits inside the list row; 2 rows at
            // density 3.0 are 288px.
            row.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (rows * 48 * getResources().getDisplayMetrics().density)));
            return row;
        }
    }
}
