/*
 * Shows a paged list of students' answers to one question on the correction screen, either pending
 * (type 0) or reviewed (type 1). onAttach captures the host activity and onCreate reads the ids
 * from the arguments that newInstance wrote. onCreateView then binds the views, wires the search,
 * filter, keyboard and refresh listeners, and loads the first page. initData fetches page 1 from
 * the review list endpoint, rebuilds QuestionAdapter over a fresh copy of the rows, and reports
 * the server's total to the matching tab on the activity. QuestionAdapter draws each row
 * differently for the two modes.
 */
package com.ralnotro.student.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.CorrectionDetailActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CorrectionItemBean;
import com.ralnotro.student.modle.CorrectionItemQuestionBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.callback2.CorrectionItemClickListener;
import app.callback2.CorrectionRefreshListener;
import bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui.holder.ReviewViewHolder;
import app.net.response.HttpResult;
import keyboard.SoftKeyboardWatcher;
import app.model2.Command;
import app.net.DialogCallback;
import text.EditTextUtils;

import org.greenrobot.eventbus.ThreadMode;

/*** 批改 ***/
public class CorrectionWaitFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; it is the handle that clears the bound view
     * fields.
     */
    public Unbinder unbinder;
    public int courseExerciseId;//课程练习ID
    public int courseId;//课程ID
    public int questionId;//题目ID
    /**
     * Read from the arguments in onCreate and sent as markStatus. It also decides whether the
     * filter button shows, whether sortType is sent, which tab count is updated and how
     * QuestionAdapter draws rows.
     */
    public int type = 0;//0未批改，1已批改

    @BindView(R.id.sl_swipe_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_homework_empty)
    TextView tvEmpty;
    @BindView(R.id.et_user_search)
    EditText etUserSearch;
    @BindView(R.id.tv_user_search)
    TextView tvUserSearch;//搜索
    @BindView(R.id.tv_user_filter)
    TextView tvUserFilter;//筛选
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;//清除输入

    public CorrectionDetailActivity activity;
    /**
     * Raw rows of the last successful page-1 response; null when the server sends no list.
     */
    public List<CorrectionItemQuestionBean> questions;
    /**
     * Copy of questions handed to the adapter, so the adapter's list is a separate object from
     * questions; it is empty rather than null when nothing came back.
     */
    public List<CorrectionItemQuestionBean> displayedQuestions;

    public boolean loaded = false;
    /**
     * Sent only for reviewed lists (type != 0); initData resets initialSortType to 2 but leaves
     * sortType as it was set.
     */
    public int sortType = 2;// 排序方式
    public int initialSortType = 2;

    /**
     * Both the page size sent to the server and the row count that enables load-more.
     */
    public final int pageSize = 20;//每页数量

    /**
     * Stores the four ids in the argument bundle, so onCreate can read them again when the system
     * recreates the fragment.
     */
    public static CorrectionWaitFragment newInstance(int courseId, int questionId, int courseExerciseId, int type){
        CorrectionWaitFragment fragment = new CorrectionWaitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("questionId", questionId);
        bundle.putInt("courseExerciseId", courseExerciseId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Hard cast: attaching to any other host throws ClassCastException. Later code calls
        // updatePendingTab, updateReviewedTab and showToast on this reference.
        activity = (CorrectionDetailActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            courseId = bundle.getInt("courseId");
            courseExerciseId = bundle.getInt("courseExerciseId");
            questionId = bundle.getInt("questionId");
            // Falls back to 0 (pending) when the key is absent; the other ids also default to 0
            // through getInt.
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_correction_wait, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Guarded so that a second onCreateView on the same instance does not register it again;
        // onDestroyView unregisters it.
        if (!EventDispatcher.getDefault().isRegistered(this)){
            EventDispatcher.getDefault().register(this);
        }

        // Filtering applies only to reviewed answers, which matches sortType being sent only when
        // type is not 0.
        tvUserFilter.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
// 设置初始焦点
        rvList.requestFocus();

// 清空输入
        ivClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etUserSearch.setText("");
            }
        });

// 点击搜索
        tvUserSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search reruns the full page-1 request with the current text as userName rather
                // than filtering the loaded rows.
                initData();
            }
        });

// 点击筛选
        tvUserFilter.setOnClickListener(new FilterClickListener(this));

// 输入变化
        etUserSearch.addTextChangedListener(new SearchTextWatcher(this));

// 键盘状态
        new SoftKeyboardWatcher(getActivity()).listener = new SearchFocusListener(this);

// 上下拉
        mSmartRefreshLayout.b0 = new CorrectionRefreshListener(this);

        // Loads as soon as the views exist; onResume calls initData again, so coming back to the
        // fragment refreshes the list.
        initData();
        return view;
    }

    @Override
    public final void onDestroyView() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command event) {
    }

    /**
     * Always requests page 1 with the current search text and rebuilds the adapter. This one call
     * serves load, search and refresh, and the previous rows are dropped, so load-more starts
     * again from page 2.
     */
    public final void initData(){
        initialSortType = 2;
        HttpParams params = new HttpParams();
        params.put("courseExerciseId", courseExerciseId, new boolean[0]);//课程练习ID
        params.put("questionId", questionId, new boolean[0]);//题目ID
        params.put("courseId", courseId, new boolean[0]);//课程ID
        params.put("markStatus", type, new boolean[0]);//批改状态（0：未批改，1：已批改）
        params.put("pageNum", 1, new boolean[0]);//页码
        params.put("pageSize", pageSize, new boolean[0]);//每页数量
        params.put("userName", EditTextUtils.getText(etUserSearch), new boolean[0]);//搜索用户
        // Sort order is part of the query only for the reviewed list; with type 0 the server
        // receives no sortType.
        if (type != 0){
            params.put("sortType", sortType, new boolean[0]);//排序方式
        }
        GetRequest request = (GetRequest) ImageRequests.get("https://api.school.example/api/celery/correct/teacher/review/list", params).tag(this);
        request.execute(new DialogCallback(getActivity()) {
            @Override
            public final void onSuccess(HttpResult<String> result) {
                String data = result.data;
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.y(true);
                }
                // Parses result.data with Gson into the response envelope. Only code 200 counts as
                // success; any other code shows the server's msg as a toast.
                CorrectionItemBean itemBean = new Gson().fromJson(result.data, CorrectionItemBean.class);
                if (itemBean.getCode() == 200){
                    questions = itemBean.getData().getList();
                    displayedQuestions = new ArrayList<>();
                    if (questions == null || questions.isEmpty()){
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        displayedQuestions.addAll(questions);
                    }
                    // A new layout manager and adapter are set on every load, which replaces the
                    // rows shown before, including any pages that load-more appended.
                    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new QuestionAdapter(type, displayedQuestions);
                    adapter.setOnItemClickListener(new CorrectionItemClickListener(CorrectionWaitFragment.this));
                    rvList.setAdapter(adapter);
                    // Load-more is attached only when page 1 came back full. With pageSize 20, 20
                    // rows enable it, while 19 rows mean there is nothing more to fetch.
                    if (displayedQuestions.size() >= pageSize){
                        adapter.setLoadMoreView(new SimpleLoadMoreView());
                        adapter.setOnLoadMoreListener(new LoadMoreListener(CorrectionWaitFragment.this), rvList);
                    }
                    // The server's total, not the number of rows shown, goes to the tab for the
                    // current mode. For example, 45 pending answers show 45 on the tab even though
                    // only 20 rows are listed.
                    if (type == 0){
                        activity.updatePendingTab(itemBean.getData().getTotal());
                    } else {
                        activity.updateReviewedTab(itemBean.getData().getTotal());
                    }
                } else {
                    activity.showToast(itemBean.getMsg());
                }
            }
        });
    }

    public QuestionAdapter adapter;

    /**
     * Binds CorrectionItemQuestionBean rows into ReviewViewHolder with item_correction_question.
     * mode is fixed at construction, so switching between pending and reviewed needs a new
     * adapter, as initData creates on every load.
     */
    public static final class QuestionAdapter extends BaseQuickAdapter<CorrectionItemQuestionBean, ReviewViewHolder> {

        public final int mode; //未批改或已批改

        public QuestionAdapter(int type, List<CorrectionItemQuestionBean> data) {
            super(R.layout.item_correction_question, data);
            this.mode = type;
        }

        @Override
        public final void convert(ReviewViewHolder helper, CorrectionItemQuestionBean item) {
            helper.userNameView.setText(item.getNickname());
            helper.userIdView.setText("ID:" + item.getUserId());
            EventTracker.glideForContext(helper.avatarView.getContext())
                    .load(item.getAvatar())
                    .dontAnimate()
                    .placeholder(R.drawable.touxiang)
                    .into(helper.avatarView);
            // Each branch sets the visibility of every optional view because holders are recycled,
            // so a row must not keep the state left by the previous item.
            if( mode == 0) {
                // Pending rows show the submit time and the correction control; the score and the
                // excellent marker are hidden.
                String time = DateFormatter.getInstance().format(item.getSubmitTime(), "yyyy-MM-dd HH:mm");
                helper.timeView.setText("提交于" + time);
                helper.excellentView.setVisibility(View.GONE);
                helper.correctionView.setVisibility(View.VISIBLE);
                helper.scoreView.setVisibility(View.GONE);
            } else {
                String time = DateFormatter.getInstance().format(item.getReviewTime(), "yyyy-MM-dd HH:mm");
                helper.timeView.setText("批阅于 " + time);
                helper.scoreView.setVisibility(View.VISIBLE);
                double score = item.getScore();
                // Pattern 0.## drops trailing zeros and keeps at most two decimals: 85.0 prints as
                // 85分, 87.5 as 87.5分 and 92.456 as 92.46分.
                helper.scoreView.setText(new DecimalFormat("0.##").format(score) + "分");
                helper.correctionView.setVisibility(View.GONE);
                // isExcellent is an int flag; only a value of exactly 1 shows the marker.
                if(item.isExcellent() == 1){
                    helper.excellentView.setVisibility(View.VISIBLE);
                } else {
                    helper.excellentView.setVisibility(View.GONE);
                }
            }
        }
    }
}
