/*
 * Lists students' reviews of the course named by the courseId extra in CommentAdapter, which is
 * bound to the comments list. EvaluateListLoader carries out each page load for this activity.
 * initData resets to page 1 and clears the list before loading; loadMore runs the loader again
 * with the current pageNum. The refresh and load-more listeners are ListenerDispatcher objects of
 * kinds 3 and 8.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseStudentEvaluateBean;

import app.listeners.BaseActivity2;
import app.listeners.EvaluateListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Students' reviews of a course, paged (pull to refresh, load more). Extra: courseId (long).
 */
public class CourseStudentEvaluateActivity extends BaseActivity2 {

    public static final int DEFAULT_FLAG = 0;

    public long courseId;
    /**
     * Page number kept on the activity for the loader; initData puts it back to 1.
     */
    public int pageNum = 1;
    public SwipeRefreshLayout slSwipeRefreshLayout;
    public RecyclerView rvList;
    /**
     * The adapter holds this same list, so clearing it and notifying empties the view.
     */
    public final ArrayList<NewCourseStudentEvaluateBean.DataBean.ListBean> comments = new ArrayList<>();
    public CommentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_student_evaluate);
        courseId = getIntent().getLongExtra("courseId", 0L);
        slSwipeRefreshLayout = findViewById(R.id.sl_swipe_refresh_layout);
        rvList = findViewById(R.id.rv_list);
        TextView title = findViewById(R.id.tv_titile);
        if (title != null) {
            title.setText("学员评价");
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
        adapter = new CommentAdapter(comments);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Load more is bound to rvList through app.listener3's dispatcher with kind 8; the refresh
        // listener below is this package's ListenerDispatcher with kind 3.
        adapter.setOnLoadMoreListener(new app.listener3.ListenerDispatcher(this, 8), rvList);
        slSwipeRefreshLayout.setOnRefreshListener(new ListenerDispatcher(this, 3));
        initData();
        // as the pull to refresh does: the page-1 load leaves pageNum, so load more asks for page 2
        pageNum = 2;
    }

    /** Reloads from the first page. */
    public void initData() {
        pageNum = 1;
        // Cleared and notified before loading so the old rows go at once and the first page is not
        // appended to them.
        comments.clear();
        adapter.notifyDataSetChanged();
        new EvaluateListLoader(this).run();
        if (slSwipeRefreshLayout != null) {
            // Stops the refresh indicator once run returns; the null check guards a missing layout
            // view.
            slSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Next page; pageNum was advanced by the last successful page. */
    public static void loadMore(CourseStudentEvaluateActivity activity) {
        // Uses the current pageNum, unlike initData, which resets it.
        new EvaluateListLoader(activity).run();
    }

    public final class CommentAdapter extends BaseQuickAdapter<NewCourseStudentEvaluateBean.DataBean.ListBean, BaseViewHolder> {

        public CommentAdapter(List<NewCourseStudentEvaluateBean.DataBean.ListBean> data) {
            super(R.layout.item_course_student_evaluate, data);
        }

        @Override
        public void convert(BaseViewHolder holder, NewCourseStudentEvaluateBean.DataBean.ListBean item) {
            // Only the review text is bound in each row.
            TextView content = (TextView) holder.getView(R.id.tv_content);
            content.setText(item.getContent());
        }
    }
}
