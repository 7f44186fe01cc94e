/*
 * Shows one teacher's profile page: header details, an overall score, per-subject scores, a paged
 * list of student comments and a paged list of on-sale courses, with two radio buttons switching
 * between the two lists. onCreate binds the views and builds the score, comment and course
 * adapters before it starts two independent requests. initData loads the profile and first comment
 * page, and loadOnSaleGoods loads a course page. Both callbacks write straight into those adapters
 * and into the comment and course lists, which the adapters hold. Callbacks therefore change those
 * lists in place and then notify the adapter or hand the list back to it. onStop gathers the
 * loaded values into a page-info object.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import app.listeners.FinishClickListener;
import callback.JsonCallback;
import util.LogUtil2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import poster.PosterClickListener;
import app.ui.holder.RatingViewHolder;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.adapter.TeacherEvaluateScoreAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListResponse;
import com.ralnotro.student.modle.NewTeacherEvaluateAllBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.willy.ratingbar.ScaleRatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TeacherEvaluateActivity extends BaseActivity2 {
    /**
     * Zero, used three ways below: as View.VISIBLE in setVisibility calls, as the substring start
     * for comment times, and as the length of the empty flag arrays passed to HttpParams.put.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Comments with non-empty text from the latest comment response. The comment adapter is built
     * over this same list, so it is cleared and refilled in place rather than replaced.
     */
    public final ArrayList commentList = new ArrayList();
    @BindView
    public AppBarLayout appBarLayout_teacher_evaluate;
    /**
     * Data of the last successful comment response. setupCommentAdapter reads its raw list size
     * and onStop reads its score and total, and both treat null as not loaded yet.
     */
    public NewTeacherEvaluateAllBean.DataBean dataBean;
    /**
     * Page number sent when the comment list asks for more; it starts at 2.
     */
    public int nextPageNum = 2;
    public TeacherEvaluateActivity.CommentAdapter2 commentAdapter;
    /**
     * Course items behind courseAdapter, filled page by page from loadOnSaleGoods.
     */
    public ArrayList courseList;
    public Course2Adapter courseAdapter;
    /**
     * Total on-sale course count from the last successful course response, shown in the course tab
     * label and reported in onStop; 0 until then.
     */
    public int onSaleCount;
    /**
     * Course page to request: page 1 replaces courseList, any later page is appended, and paging
     * ends once this reaches the response's total page count.
     */
    public int pageNum = 1;

    /**
     * Binds one comment row: text, nickname, star score, a shortened time and the avatar with a
     * fallback drawable. Items are cast to ListBean, so the list it is given must hold only those.
     */
    public final class CommentAdapter2 extends BaseQuickAdapter<Object, RatingViewHolder> {
        @Override
        public final void convert(RatingViewHolder ratingViewHolder, Object obj) {
            NewTeacherEvaluateAllBean.DataBean.ListBean bean = (NewTeacherEvaluateAllBean.DataBean.ListBean) obj;
            ratingViewHolder.titleView.setText(bean.getContent());
            ratingViewHolder.nicknameView.setText(bean.getUserNick());
            // Float.parseFloat throws on a null or non-numeric score, so every comment needs a
            // numeric score string; for example "4.5" sets a rating of 4.5.
            float score = Float.parseFloat(bean.getScore());
            ratingViewHolder.ratingBar.setRating(score);
            // Keeps the first 16 characters of the formatted time and turns every hyphen into a
            // dot. substring throws if the formatted text is shorter than 16 characters.
            String time = DateFormatter.getInstance().format(bean.getCreateTime()).substring(TeacherEvaluateActivity.DEFAULT_VALUE, 16).replace("-", ".");
            ratingViewHolder.timeView.setText(time);
            CommonUtils.loadImageWithPlaceholderCtx(this.mContext, bean.getAvatar(), R.drawable.touxiang, ratingViewHolder.imageView);
        }

        /**
         * Uses the item_pingjia_all layout for each row.
         */
        public CommentAdapter2(ArrayList arrayList) {
            super(R.layout.item_pingjia_all, arrayList);
        }
    }

    @BindView

    ImageView ivBack;

    @BindView

    ImageView ivMyImageView;

    @BindView

    ImageView ivTeacherTag;

    @BindView

    View line;

    @BindView

    SmartRefreshLayout mSmartRefreshLayout;

    @BindView

    TextView mTvStudyWithTeacher;

    @BindView

    ScaleRatingBar ratingBar;

    @BindView

    RadioButton rbStuEvaluate;

    @BindView

    RadioButton rbTeacherCourse;

    @BindView

    RadioGroup rgTeacher;

    @BindView

    RecyclerView rvSduEvaluate;

    @BindView

    RecyclerView rvTeacherCourse;

    @BindView

    RecyclerView rvTeacherEvaluateScore;
    public TeacherEvaluateScoreAdapter scoreAdapter;
    public final ArrayList scoreList = new ArrayList();

    @BindView

    RelativeLayout topLinearLayout;

    @BindView

    TextView tvDes;

    @BindView

    TextView tvScore;

    @BindView

    TextView tvTeacher;

    @BindView

    TextView tvTitile;

    @BindView

    TextView tvTittle;

    public long teacherId;

    public NewTeacherEvaluateAllBean.DataBean.TeacherStaticInfoBean teacherStaticInfo;

    /**
     * Posts a JSON body holding pageNum and teacherId and merges the returned course page into
     * courseList, updating the course tab count and the adapter's load-more state.
     */
    public final void loadOnSaleGoods() {
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", this.pageNum);
        hashMap.put("teacherId", this.teacherId);
        String json = new Gson().toJson(hashMap);
        String url = "https://api.edu-platform.example/api/chili/goods/onSaleGoods";
        ((PostRequest) new LoggedPostRequest(url, json).tag(this)).execute(new JsonCallback() {
            @Override
            public final void onError(HttpResult<String> httpResult) {
                LogUtil2.logError(httpResult.error);
                // A failed request marks the current load-more attempt as failed before showing
                // the response message.
                TeacherEvaluateActivity.this.courseAdapter.loadMoreFail();
                TeacherEvaluateActivity.this.showToast(httpResult.getResponseMessage());
            }

            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String data2 = httpResult.data;
                Gson gson = new Gson();
                try {
                    CourseListResponse courseListResponse = gson.fromJson(httpResult.data, CourseListResponse.class);
                    int code = courseListResponse.getCode();
                    TeacherEvaluateActivity teacherEvaluateActivity = TeacherEvaluateActivity.this;
                    // Only code 200 counts as success; any other code fails the load-more and
                    // toasts the server message. A 200 with null data changes nothing, not even
                    // the load-more state.
                    if (code == 200) {
                        if (courseListResponse.getData() != null) {
                            teacherEvaluateActivity.onSaleCount = courseListResponse.getData().getTotalCount();
                            // The label puts the total on a second line in brackets; for example,
                            // a total of 7 gives a second line of "(7)".
                            teacherEvaluateActivity.rbTeacherCourse.setText("在售课程\n(" + teacherEvaluateActivity.onSaleCount + ")");
                            // An empty or missing page clears the list only on page 1, so an empty
                            // first page leaves the empty view showing. An empty later page keeps
                            // what is already shown.
                            if (courseListResponse.getData().getList() == null || courseListResponse.getData().getList().size() <= 0) {
                                if (teacherEvaluateActivity.pageNum == 1) {
                                    teacherEvaluateActivity.courseList.clear();
                                    teacherEvaluateActivity.courseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Page 1 replaces the list; any later page is appended to it.
                                if (teacherEvaluateActivity.pageNum == 1) {
                                    teacherEvaluateActivity.courseList.clear();
                                }
                                teacherEvaluateActivity.courseList.addAll(courseListResponse.getData().getList());
                                teacherEvaluateActivity.courseAdapter.notifyDataSetChanged();
                                teacherEvaluateActivity.courseAdapter.loadMoreComplete();
                            }
                            // Runs for both empty and non-empty pages. Once pageNum reaches
                            // totalPage, for example page 1 of 1, no further load-more is offered.
                            if (teacherEvaluateActivity.pageNum >= courseListResponse.getData().getTotalPage()) {
                                teacherEvaluateActivity.courseAdapter.loadMoreEnd();
                            }
                        }
                    } else {
                        teacherEvaluateActivity.courseAdapter.loadMoreFail();
                        teacherEvaluateActivity.showToast(courseListResponse.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON for CourseListResponse is only printed, and
                    // the load-more state is left as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the comment adapter on the first call and reuses it afterwards. Paging is ended when
     * fewer than 10 comments are held and fewer than 10 were received.
     */
    public final void setupCommentAdapter() {
        CommentAdapter2 commentAdapter2 = this.commentAdapter;
        ArrayList arrayList = this.commentList;
        if (commentAdapter2 == null) {
            // First call only: attach the layout manager and the empty view, which shows while
            // commentList is empty.
            this.rvSduEvaluate.setLayoutManager(new LinearLayoutManager(this));
            CommentAdapter2 commentAdapter22 = new CommentAdapter2(arrayList);
            this.commentAdapter = commentAdapter22;
            commentAdapter22.setEmptyView(R.layout.empty_view, (ViewGroup) this.rvSduEvaluate.getParent());
            this.rvSduEvaluate.setAdapter(this.commentAdapter);
        } else {
            // Later calls pass the same list object back, so the adapter refreshes from its
            // current contents.
            commentAdapter2.setNewData(arrayList);
        }
        // The size checked is the larger of the held list and the received page, so comments
        // without text do not end paging.
        int fetched = arrayList.size();
        if (this.dataBean != null && this.dataBean.getList() != null) {
            fetched = Math.max(fetched, this.dataBean.getList().size());
        }
        // Example: 10 comments received with 3 empty gives 7 held; the max is 10, so the load-more
        // listener is set. 4 received gives 4, which ends paging. The call from onCreate has no
        // data yet, so it always ends here.
        if (fetched < 10) {
            // Passing true hides the load-more footer.
            this.commentAdapter.loadMoreEnd(true);
            return;
        }
        // Each call that reaches here installs a fresh footer view and a fresh listener on
        // rvSduEvaluate.
        this.commentAdapter.setLoadMoreView(new SimpleLoadMoreView());
        this.commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public final void onLoadMoreRequested() {
                TeacherEvaluateActivity teacherEvaluateActivity = TeacherEvaluateActivity.this;
                // The page sent is nextPageNum, and TeacherEvaluateCallback, which is given the
                // activity, handles the reply.
                int i = teacherEvaluateActivity.nextPageNum;
                HttpParams httpParams = new HttpParams();
                // The empty boolean array supplies no replace flag, so HttpParams uses its
                // default.
                httpParams.put("teacherId", teacherEvaluateActivity.teacherId, new boolean[TeacherEvaluateActivity.DEFAULT_VALUE]);
                httpParams.put("pageNum", i, new boolean[TeacherEvaluateActivity.DEFAULT_VALUE]);
                ((GetRequest) ImageRequests.get("https://api.edu-platform.example/api/celery/sheduleComment/teacherAllComments", httpParams).tag(teacherEvaluateActivity)).execute(new TeacherEvaluateCallback(teacherEvaluateActivity));
            }
        }, this.rvSduEvaluate);
    }

    /**
     * Loads the teacher profile and the first comment page in one GET, fills the header, score
     * views and score list, then rebuilds commentList and calls setupCommentAdapter.
     */
    public final void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("teacherId", this.teacherId, new boolean[DEFAULT_VALUE]);
        httpParams.put("pageNum", "0", new boolean[DEFAULT_VALUE]);
        GetRequest getRequest = (GetRequest) ImageRequests.get("https://api.edu-platform.example/api/celery/sheduleComment/teacherAllComments", httpParams).tag(this);
        getRequest.execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String str = httpResult.data;
                TeacherEvaluateActivity.this.mSmartRefreshLayout.y(true);
                Gson gson = new Gson();
                NewTeacherEvaluateAllBean newTeacherEvaluateAllBean = gson.fromJson(httpResult.data, NewTeacherEvaluateAllBean.class);
                // On any code other than 200 only a toast is shown, and the refresh layout's
                // visibility is left unchanged.
                if (newTeacherEvaluateAllBean.getCode() == 200) {
                    if (newTeacherEvaluateAllBean.getData() != null) {
                        // Stored before setupCommentAdapter runs below, because that method
                        // compares the held list with this response's raw list size.
                        TeacherEvaluateActivity.this.dataBean = newTeacherEvaluateAllBean.getData();
                        if (TeacherEvaluateActivity.this.dataBean.getTeacherStaticInfo() != null) {
                            TeacherEvaluateActivity.this.teacherStaticInfo = TeacherEvaluateActivity.this.dataBean.getTeacherStaticInfo();
                            NewTeacherEvaluateAllBean.DataBean.TeacherStaticInfoBean teacherStaticInfoBean = TeacherEvaluateActivity.this.teacherStaticInfo;
                            // A famous tag of 0 loads no tag image; any other value picks an image
                            // whose file name is that number.
                            if (teacherStaticInfoBean.getFamousTag() != 0) {
                                CommonUtils.loadImageNoPlaceholder(TeacherEvaluateActivity.this, "https://files.edu-platform.example/App/teachertag/" + TeacherEvaluateActivity.this.teacherStaticInfo.getFamousTag() + ".png", TeacherEvaluateActivity.this.ivTeacherTag);
                            }
                            CommonUtils.loadImageWithPlaceholder(TeacherEvaluateActivity.this, TeacherEvaluateActivity.this.teacherStaticInfo.getThumbnail(), R.drawable.touxiang, TeacherEvaluateActivity.this.ivMyImageView);
                            // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when
                            // the learn flag is set.
                            TeacherEvaluateActivity.this.mTvStudyWithTeacher.setVisibility(TeacherEvaluateActivity.this.dataBean.isLearnFlag() ? 0 : 8);
                            TeacherEvaluateActivity.this.mTvStudyWithTeacher.setOnClickListener(new PosterClickListener(2));
                            TeacherEvaluateActivity.this.tvTittle.setText(TeacherEvaluateActivity.this.teacherStaticInfo.getName());
                            TeacherEvaluateActivity.this.tvTeacher.setText(TeacherEvaluateActivity.this.teacherStaticInfo.getSlogan());
                            TeacherEvaluateActivity.this.tvDes.setText(TeacherEvaluateActivity.this.teacherStaticInfo.getIntroduce());
                            TeacherEvaluateActivity.this.scoreAdapter.setNewData(TeacherEvaluateActivity.this.teacherStaticInfo.getMajorInfo());
                            // The score is a numeric string, and values of 5 or more are capped at
                            // 5; for example "5.7" becomes 5.0. A non-numeric score makes
                            // parseDouble throw.
                            double parseDouble = Double.parseDouble(TeacherEvaluateActivity.this.dataBean.getScore());
                            if (parseDouble >= 5.0) {
                                parseDouble = 5.0;
                            }
                            // Rounds half-up to one decimal (mode 4 is ROUND_HALF_UP) and drops a
                            // trailing ".0" for the rating bar: 4.26 gives "4.3" and 4.0 gives
                            // "4". The text view below still shows the unrounded double, such as
                            // "4.26分".
                            String replace = new BigDecimal(parseDouble).setScale(1, 4).toString().replace(".0", "");
                            TeacherEvaluateActivity.this.ratingBar.setRating(Float.parseFloat(replace));
                            TeacherEvaluateActivity.this.tvScore.setText(parseDouble + "分");
                            // The tab count comes from the page total in the response, not from
                            // commentList, so comments without text still count.
                            TeacherEvaluateActivity.this.rbStuEvaluate.setText("学员评价\n(" + TeacherEvaluateActivity.this.dataBean.getPage().getTotal() + ")");
                        }
                        List<NewTeacherEvaluateAllBean.DataBean.ListBean> list = TeacherEvaluateActivity.this.dataBean.getList();
                        ArrayList arrayList = TeacherEvaluateActivity.this.commentList;
                        // Both branches clear commentList first. A missing or empty list leaves it
                        // empty, and setupCommentAdapter then ends paging.
                        if (list != null && TeacherEvaluateActivity.this.dataBean.getList().size() > 0) {
                            List<NewTeacherEvaluateAllBean.DataBean.ListBean> list3 = TeacherEvaluateActivity.this.dataBean.getList();
                            arrayList.clear();
                            // Only comments with text are shown
                            for (NewTeacherEvaluateAllBean.DataBean.ListBean listBean : list3) {
                                if (!TextUtils.isEmpty(listBean.getContent())) {
                                    arrayList.add(listBean);
                                }
                            }
                            TeacherEvaluateActivity.this.setupCommentAdapter();
                        } else {
                            arrayList.clear();
                            TeacherEvaluateActivity.this.setupCommentAdapter();
                        }
                    }
                    // Reached for any 200 reply, even one with null data; 0 is View.VISIBLE.
                    TeacherEvaluateActivity.this.mSmartRefreshLayout.setVisibility(DEFAULT_VALUE);
                    return;
                }
                TeacherEvaluateActivity.this.showToast(newTeacherEvaluateAllBean.getMsg());
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_teacher_evaluate);
        ButterKnife.bind(this);
        // A missing extra leaves teacherId at 0, which is still sent in both requests.
        this.teacherId = getIntent().getLongExtra("teacherId", 0);
        this.mSmartRefreshLayout.b0 = new ListenerDispatcher(this, 13);
        this.appBarLayout_teacher_evaluate.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        this.rgTeacher.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked id other than the two tab buttons is ignored.
                if (i != R.id.rb_stu_evaluate) {
                    if (i == R.id.rb_teacher_course) {
                        TeacherEvaluateActivity.this.rvSduEvaluate.setVisibility(View.GONE);
                        TeacherEvaluateActivity.this.rvTeacherCourse.setVisibility(DEFAULT_VALUE);
                    }
                } else {
                    TeacherEvaluateActivity.this.rvSduEvaluate.setVisibility(DEFAULT_VALUE);
                    TeacherEvaluateActivity.this.rvTeacherCourse.setVisibility(View.GONE);
                }
            }
        });
        this.rvTeacherEvaluateScore.setLayoutManager(new LinearLayoutManager(this));
        TeacherEvaluateScoreAdapter scoreAdapter2 = new TeacherEvaluateScoreAdapter(this.scoreList);
        this.scoreAdapter = scoreAdapter2;
        this.rvTeacherEvaluateScore.setAdapter(scoreAdapter2);
        // Runs with no data yet, so it creates the comment adapter and ends its paging; initData
        // calls it again once comments arrive.
        setupCommentAdapter();
        this.topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        this.line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        this.ivBack.setVisibility(DEFAULT_VALUE);
        this.ivBack.setOnClickListener(new FinishClickListener(this));
        this.tvTitile.setVisibility(DEFAULT_VALUE);
        this.tvTitile.setText("名师详情");
        this.rvTeacherCourse.setLayoutManager(new LinearLayoutManager(this));
        // Created here, before loadOnSaleGoods runs, because that method's callbacks clear and
        // append to this list.
        this.courseList = new ArrayList();
        Course2Adapter course2Adapter = new Course2Adapter((List) this.courseList);
        this.courseAdapter = course2Adapter;
        course2Adapter.setEmptyView(R.layout.empty_view, (ViewGroup) this.rvTeacherCourse.getParent());
        this.courseAdapter.setOnItemClickListener(new ActivityCallbackRouter(this, 12));
        this.rvTeacherCourse.setAdapter(this.courseAdapter);
        this.courseAdapter.setOnLoadMoreListener(new ListenerRouter(this, 12), this.rvTeacherCourse);
        // The two requests run independently, and either reply may arrive first.
        initData();
        loadOnSaleGoods();
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            JSONObject buildPageInfo = EventTracker.buildPageInfo("学堂名师", getClass().getName(), this.currentCode);
            buildPageInfo.put("teacher_id", String.valueOf(this.teacherId));
            if (this.teacherStaticInfo != null) {
                buildPageInfo.put("teacher_name", this.teacherStaticInfo.getName());
            }
            if (this.dataBean != null) {
                buildPageInfo.put("teacher_score", Double.parseDouble(this.dataBean.getScore()));
                buildPageInfo.put("student_comment_count", this.dataBean.getPage().getTotal());
            }
            buildPageInfo.put("commodity_onsale_count", this.onSaleCount);
            buildPageInfo.put("likes_count", this.teacherStaticInfo.getLikeTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
