/*
 * Lists the after-class exercises of one course and their progress. onCreate reads the course id,
 * styles the title bar and calls initData. initData fetches the exercise list, stores it in
 * exercises, and installs a fresh CourseExerciseAdapter with a HomeworkItemClickListener. The list
 * is fetched again when a child screen returns request 100 with result 2, and on resume when the
 * "isClass" flag is set. Each row shows a finished or resume state, taken from the item status and
 * from LocalCache entries keyed by exercise id.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.UserCourseBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.HomeworkItemClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.support.PrefHelper;
import app.ui2.LocalCache;
import app.ui2.PrefsStore;

import java.util.List;

public class HomeworkActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.top_linearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Read from the "courseId" extra, and 0 when the extra is missing. It is sent as the request
     * parameter on every load.
     */
    public long courseId;
    /**
     * Holds the per-exercise progress markers that getView reads.
     */
    public LocalCache cache;
    /**
     * Null until a load succeeds with data, and replaced on each later load that returns data.
     */
    public List<UserCourseBean.CourseExerciseItem> exercises;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", 0L);
        // Set before any loading, so the caller receives 1002 even if the user leaves at once.
        setResult(1002);
        cache = LocalCache.from(this);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("课后练习");
        initData();
    }

    public final void initData() {
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        ((GetRequest) ImageRequests.get("https://api.student-app.example/api/celery/usercourseexercisequestion/courseExerciseList", params)
                .tag(this)).execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> o) {
                String result = o.data;
                Gson gson = new Gson();
                // o.data holds the JSON text, and its code field, not the HTTP status, decides
                // success here.
                UserCourseBean userCourseBean = gson.fromJson(o.data, UserCourseBean.class);
                if (userCourseBean.getCode() == 200) {
                    // Null data keeps the previous list, but a new adapter is still installed.
                    if (userCourseBean.getData() != null) exercises = userCourseBean.getData();
                    lvList.setAdapter(new CourseExerciseAdapter());
                    lvList.setOnItemClickListener(new HomeworkItemClickListener(HomeworkActivity.this));
                } else {
                    showToast(userCourseBean.getMsg());
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return for request 100 with result 2 reloads the list.
        if (requestCode == 100 && resultCode == 2) {
            initData();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A true "isClass" flag triggers a reload when the screen resumes.
        if (PrefHelper.readBoolean("isClass", false)) {
            initData();
        }
        // The flag is written false through PrefsStore after every check, whatever the check
        // found.
        PrefsStore.getInstance().putBoolean("isClass", false);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    public final class CourseExerciseAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            // Returns 0 before the first successful load, so the list shows no rows.
            return exercises == null ? 0 : exercises.size();
        }

        @Override
        public final Object getItem(int position) {
            return exercises.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Rows are recycled. A new row looks up its child views once and caches them in a
            // ViewHolder tag, and a reused row takes them from that tag.
            if (view == null) {
                view = View.inflate(HomeworkActivity.this, R.layout.item_homework, null);
                holder = new ViewHolder();
                holder.title = view.findViewById(R.id.tv_title);
                holder.startIcon = view.findViewById(R.id.iv_start);
                holder.state = view.findViewById(R.id.tv_state);
                holder.questionNum = view.findViewById(R.id.tv_num);
                holder.rightNum = view.findViewById(R.id.tv_rightnum);
                holder.rate = view.findViewById(R.id.tv_rate);
                view.setTag(holder);
            } else {
                holder = (HomeworkActivity.ViewHolder) view.getTag();
            }
            UserCourseBean.CourseExerciseItem item = exercises.get(i);
            long courseExerciseId = item.getCourseExerciseId();
            holder.title.setText(item.getTitle());
            // Status 2 means finished: the row shows a grey "已完成" label and no start icon.
            if (item.getStatus() == 2) {
                holder.state.setText("已完成");
                holder.state.setTextColor(Color.parseColor("#d0d0d0"));
                holder.state.setVisibility(View.VISIBLE);
                holder.startIcon.setVisibility(View.INVISIBLE);
            } else {
                // Progress is looked up under the exercise id plus "class", so id 57 gives the key
                // "57class". A present, non-empty entry shows the orange "继续练习" label in place of
                // the start icon.
                Object o = cache.get(courseExerciseId + "class");
                if (o == null || o.equals("")) {
                    holder.state.setVisibility(View.INVISIBLE);
                    holder.startIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.state.setVisibility(View.VISIBLE);
                    holder.startIcon.setVisibility(View.INVISIBLE);
                    holder.state.setText("继续练习");
                    holder.state.setTextColor(Color.parseColor("#ff8901"));
                }
            }
            // Example: an item count of 10 gives "10道题".
            holder.questionNum.setText(item.getItemCount() + "道题");
            String rightCount = item.getRightCount();
            // The right count and the rate are each hidden when the item has none. For example, a
            // rate of "80" shows as "正确率80%".
            if (rightCount == null) {
                holder.rightNum.setVisibility(View.GONE);
            } else {
                holder.rightNum.setVisibility(View.VISIBLE);
                holder.rightNum.setText("答对" + rightCount + "道");

            }
            String rightRate = item.getRightRate();
            if (rightRate == null) {
                holder.rate.setVisibility(View.GONE);
            } else {
                holder.rate.setVisibility(View.VISIBLE);
                holder.rate.setText("正确率" + rightRate + "%");
            }
            return view;
        }

    }

    /**
     * Child views of one list row, cached in the row's tag by getView.
     */
    public final class ViewHolder {
        public TextView title;
        public ImageView startIcon;
        public TextView state;
        public TextView questionNum;
        public TextView rightNum;
        public TextView rate;
    }
}
