/*
 * Shows one course's homework exercises as an expandable list, where each group is an exercise and
 * its children are the questions fetched for it on demand. onCreate reads the course id and name
 * from the launching Intent, wires the refresh and group-click listeners, and calls loadExercises,
 * whose response fills the shared courses list that the inner adapter reads on every call.
 * loadQuestions fetches the questions for one exercise, stores them on that group's item and
 * expands the group. The EventBus subscriber re-runs loadQuestions for selectedGroup. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so events reach it only in
 * between.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baijiayun.bjyutils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Myview.MyCourseExpandableListView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.HomeworkListBean;
import com.ralnotro.student.modle.HomeworkQuestionBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.HomeworkCourseRefreshListener;
import app.model2.MessageEvent;
import app.net.response.HttpResult;
import app.net.DialogCallback;
import app.ui2.DateFormatter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkCourseActivity extends BaseActivity2 {

    /**
     * Assigned by HomeworkCourseActivity_ViewBinding through ButterKnife.bind in onCreate, which
     * is why the bound views are package-private rather than private.
     */
    @BindView(R.id.lv_myExpandablecourse)
    MyCourseExpandableListView myExpandablecourse;

    /**
     * Exercise list from the last successful loadExercises; the adapter reads it directly, so it
     * must be non-null and hold the groups whenever an adapter is attached. loadQuestions hangs
     * question lists on its items.
     */
    public List<HomeworkListBean.HomeworkListItem> courses;

    /**
     * Replaced by a new instance after each successful load instead of being updated in place, and
     * set to null when the exercise list comes back empty.
     */
    public HomeworkCourseAdapter adapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;

    @BindView(R.id.tv_homework_empty)
    TextView tvEmpty;

    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public int courseId;
    public Unbinder binder;

    public String courseName;

    /**
     * Index of the group whose questions are reloaded on a MessageEvent; the starting value of -1
     * is skipped by the range check in onMainEventBus.
     */
    public int selectedGroup = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_course);
        binder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The extra is read as a long with a default of 0 and cast to int, so a launch without the
        // extra still requests the list for course 0.
        courseId = (int) getIntent().getLongExtra("courseId", 0L);
        courseName = getIntent().getStringExtra("courseName");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // An empty or missing course name falls back to a fixed title.
        tvTitle.setText(StringUtils.isEmpty(courseName)?"作业批改课程":courseName);
        // Pull-to-refresh and group taps are handled by separate listener classes that receive
        // this activity.
        mSmartRefreshLayout.setOnRefreshListener(new HomeworkCourseRefreshListener(this));
        myExpandablecourse.setOnGroupClickListener(new HomeworkGroupClickListener(this));

        loadExercises(courseId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate; without it EventBus would keep delivering events
        // to, and referencing, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The course id goes into the query string, and the request is tagged with this activity. On
     * success the refresh animation is ended and the body parsed. A code of 200 with exercises
     * attaches a new adapter; a code of 200 with none clears the adapter and shows the empty view;
     * any other code shows the server's message as a toast.
     */
    public final void loadExercises(int courseId) {
        HttpParams params = new HttpParams();
        ImageRequests.get("https://api.courses.example/api/celery/correct/teacher/exercise/list?courseId=" + courseId, params)
                .tag(this)
                .execute(new DialogCallback(HomeworkCourseActivity.this) {

                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String question = result.data;
                        // finishRefresh(true) ends the pull-to-refresh animation as successful;
                        // the null check covers the field being cleared by the binding's unbind().
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                        // result.data is parsed as the whole response bean, so the code and
                        // message checked below come from the body.
                        HomeworkListBean bean = new Gson().fromJson(result.data, HomeworkListBean.class);
                        if (bean.getCode() == 200) {
                            courses = bean.getData();
                            if (courses != null && !courses.isEmpty()){
                                tvEmpty.setVisibility(View.GONE);
                                adapter = new HomeworkCourseAdapter();
                                myExpandablecourse.setAdapter(adapter);
                                // Hides the list's own expand arrow, because getGroupView draws an
                                // up or down icon itself.
                                myExpandablecourse.setGroupIndicator(null);
                            }else {
                                adapter = null;
                                // The cast picks which setAdapter overload gets null; clearing the
                                // adapter stops getGroupCount from reading a courses list that is
                                // null or empty.
                                myExpandablecourse.setAdapter((HomeworkCourseAdapter) null);
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }


    /**
     * The first parameter is an exercise id despite its name: it is sent as courseExerciseId,
     * while the activity's own courseId field is sent as courseId. selectedGroup must be a valid
     * index into courses, or courses.get throws; onMainEventBus checks this before calling.
     */
    public final void loadQuestions(int courseId, int selectedGroup) {
        HttpParams params = new HttpParams();
        params.put("courseExerciseId", courseId);
        params.put("courseId", this.courseId);
        ImageRequests.get("https://api.courses.example/api/celery/correct/teacher/question/list", params)
                .tag(this)
                .execute(new DialogCallback(HomeworkCourseActivity.this) {

                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String question = result.data;
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                        HomeworkQuestionBean bean = new Gson().fromJson(result.data, HomeworkQuestionBean.class);
                        if (bean.getCode() == 200) {
                            List<HomeworkQuestionBean.HomeworkQuestion> homeworkQuestions = bean.getData();
                            if (homeworkQuestions != null && !homeworkQuestions.isEmpty()){
                                // Questions are attached only when an exercise list is loaded. For
                                // example, with selectedGroup 2 and three questions returned,
                                // courses.get(2) gets a list of three, group 2 is expanded, and
                                // getChildrenCount(2) returns 3.
                                if (courses != null && !courses.isEmpty()){
                                    adapter = new HomeworkCourseAdapter();
                                    myExpandablecourse.setAdapter(adapter);
                                    myExpandablecourse.setGroupIndicator(null);
                                    courses.get(selectedGroup).setList(homeworkQuestions);
                                    myExpandablecourse.expandGroup(selectedGroup);
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                // An empty question list leaves the current list as it is and only
                                // shows a toast.
                                showToast("暂无数据");
                            }
                        }
                        else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    //课程列表
    public final class HomeworkCourseAdapter extends BaseExpandableListAdapter {
        /**
         * Holds a group row's views in the row's tag, so a recycled row skips the findViewById
         * lookups.
         */
        public final class GroupViewHolder {
            /**
             * 课程名
             */
            public TextView title;

            /**
             * 显示下拉线的图标
             */
            public ImageView stateIcon;
        }


        @Override
        public final int getGroupCount() {
            // Relies on courses being non-null; the loads above only attach an adapter when it
            // holds at least one exercise.
            return courses.size();
        }

        @Override
        public final int getChildrenCount(int i) {
            // A group whose questions have not been loaded yet has a null list and reports no
            // children.
            if (courses.get(i).getList() == null) {
                return 0;
            }
            return courses.get(i).getList().size();
        }

        @Override
        public final Object getGroup(int i) {
            return courses.get(i);
        }

        @Override
        public final Object getChild(int i, int i1) {
            return courses.get(i).getList().get(i1);
        }

        @Override
        public final long getGroupId(int i) {
            // Ids are plain positions and hasStableIds returns false, so ids carry no meaning
            // across the rebuilt adapters.
            return i;
        }

        @Override
        public final long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public final boolean hasStableIds() {
            return false;
        }

        @Override
        public final View getGroupView(final int i, boolean isExpanded, View view, ViewGroup viewGroup) {
            GroupViewHolder viewHolder;
            // A row is inflated only when none is offered for reuse; otherwise its cached holder
            // is taken from the tag.
            if (view == null) {
                viewHolder = new GroupViewHolder();
                view = View.inflate(HomeworkCourseActivity.this, R.layout.item_mycourse_group, null);
                LinearLayout linearLayout = view.findViewById(R.id.ll_item);
                viewHolder.title = view.findViewById(R.id.id_course_name);
                viewHolder.stateIcon = view.findViewById(R.id.state_icon);
                View line = view.findViewById(R.id.id_line);
                view.setTag(viewHolder);
            } else {
                viewHolder = (GroupViewHolder) view.getTag();
            }

            /**
             * 判断isExpanded就可以控制是按下还是关闭，同时更换图片
             */
            if (isExpanded) {
                viewHolder.stateIcon.setImageResource(R.drawable.course_up);
            } else {
                viewHolder.stateIcon.setImageResource(R.drawable.course_down);
            }
            viewHolder.title.setText(courses.get(i).getTitle());
            return view;
        }

        @Override
        public final View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
            ChildViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(HomeworkCourseActivity.this, R.layout.item_homework_question_item_child, null);
                viewHolder = new ChildViewHolder();

                viewHolder.childLayout = view.findViewById(R.id.ll_child_item);
                viewHolder.questionTitle = view.findViewById(R.id.tv_question_title);

                viewHolder.deadlineTime = view.findViewById(R.id.tv_deadline_time);
                viewHolder.questionState = view.findViewById(R.id.tv_question_state);
                viewHolder.waitCorrectionCount = view.findViewById(R.id.tv_wait_correction_count);
                TextView tv_correction = view.findViewById(R.id.tv_correction);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ChildViewHolder) view.getTag();
            }

            // When a child is drawn the group's question list is non-null, because
            // getChildrenCount returns 0 for a null list.
            if (courses.get(groupPosition) != null) {
                HomeworkQuestionBean.HomeworkQuestion question = courses.get(groupPosition).getList().get(childPosition);
                viewHolder.questionTitle.setText(question.getSubject());
                // The formatted deadline is always followed by a fixed midnight time and a suffix,
                // whatever time of day the deadline holds.
                viewHolder.deadlineTime.setText(DateFormatter.getInstance().format(question.getDeadline())+" 00:00  截止");
                // For example, 12 submissions out of 30 users render as "已提交 12/30".
                viewHolder.questionState.setText("已提交 "+question.getSubmitted()+"/"+question.getTotalUser());
                viewHolder.waitCorrectionCount.setText("待批阅 "+question.getBeReviewed());

                // The listener is set again on every bind, so a recycled row opens the question it
                // now shows, which the anonymous class captures.
                viewHolder.childLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), CorrectionDetailActivity.class);
                        // CorrectionDetailActivity receives the group's exercise id, the
                        // activity's course id and the question id.
                        intent.putExtra("courseExerciseId", getActivity().courses.get(groupPosition).getId());
                        intent.putExtra("courseId", getActivity().courseId);
                        intent.putExtra("questionId", question.getQuestionId());
                        getActivity().startActivity(intent);
                    }
                });
            }
            return view;
        }

        @Override
        public final boolean isChildSelectable(int i, int i1) {
            // Children report themselves as not selectable; taps are handled by the childLayout
            // listener set in getChildView.
            return false;
        }

        /**
         * Gives the anonymous click listeners the outer activity, from which they read courses and
         * courseId.
         */
        HomeworkCourseActivity getActivity() {
            return HomeworkCourseActivity.this;
        }
    }

    /**
     * Static because it holds only the child row's views and needs nothing from the activity.
     */
    public static final class ChildViewHolder {
        public LinearLayout childLayout;
        /**
         * 题目名
         */
        public TextView questionTitle;

        /**
         * 截止时间
         */
        public TextView deadlineTime;

        /**
         * 已交人数
         */
        public TextView questionState;

        /**
         * 待批改数量
         */
        public TextView waitCorrectionCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        if (this.selectedGroup >= 0 && this.courses != null && this.selectedGroup<this.courses.size()){
            loadQuestions(this.courses.get(this.selectedGroup).getId(), this.selectedGroup);
        }

    }
}
