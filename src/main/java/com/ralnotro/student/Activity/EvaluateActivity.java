/*
 * Shows the rating summary and the comment list for one course schedule, and opens a comment
 * editor row when the response carries no comment id. onCreate reads the ids and titles from the
 * launching Intent, then initData fetches page zero of comments with a GET request. The success
 * callback fills the shared fields evaluateData, commentList, displayComments, teacherInfo and
 * commentId, then builds a new ReviewAdapter, which reads displayComments and commentId when it
 * draws rows. initRefresh hands pull-to-refresh to EvaluatePageLoader, and an activity result with
 * request code 100 reruns initData, so the whole screen is rebuilt from a fresh response.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewEvaluateBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.listeners.BaseActivity2;
import app.listeners.EvaluateCloseListener;
import app.listeners.EvaluatePageLoader;
import app.ui.click.ClickDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ratingbar)
    SimpleRatingBar ratingbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    /**
     * Used both as the page number sent to the server and as the zero index and empty-size bound
     * throughout the class.
     */
    public static final int ZERO = 0;

    /**
     * Both come from Intent extras and stay 0 when the launcher supplied none; that 0 is then sent
     * to the server unchanged.
     */
    public long scheduleId,courseId;
    public NewEvaluateBean.DataBean evaluateData;
    public List<NewEvaluateBean.DataBean.ListBean> commentList;
    /**
     * Copy of commentList that the adapter reads; null means the last response had no comments,
     * which selects the empty view, so getCount has to handle null.
     */
    public ArrayList<NewEvaluateBean.DataBean.ListBean> displayComments;
    public NewEvaluateBean.DataBean.TeacherStaticInfoBean teacherInfo;
    public String titleName;
    public String courseName;
    public int startPage = 2;

    public ReviewAdapter adapter;
    /**
     * Starts empty so the adapter's isEmpty check holds before the first response; once the server
     * returns a non-empty id, the editor row is hidden and the list row with the same id is
     * relabelled.
     */
    public String commentId="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Binding has to come before initView and initData, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        // Extras are read before initData runs because its request sends these ids.
        scheduleId = getIntent().getLongExtra ("courseScheduleId", 0);
        courseId = getIntent().getLongExtra ("courseId", 0);
        titleName = getIntent().getStringExtra ("titleName");
        courseName = getIntent().getStringExtra ("courseName");
        initView();
        initData();
    }
    private void initView() {
        // Title bar styling only: white background, grey divider, back icon and a fixed title;
        // nothing here depends on server data.
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new EvaluateCloseListener(this));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("评价");
    }
    //获取评价列表信息
    public final void initData() {

        HttpParams params = new HttpParams();
        params.put("courseId",courseId);
        params.put("scheduleId",scheduleId);
        // pageNum goes as the string "0" while the ids go as longs; every call loads the first
        // page and replaces everything shown.
        params.put("pageNum", ZERO+"");
        GetRequest<String> stringGetRequest = ImageRequests.get("https://api.course-app.example/api/celery/sheduleComment/pageList", params);
        // Tagging the request with this activity lets OkGo find and cancel it by that tag.
        stringGetRequest.tag(this)
                .execute(new DialogCallback (EvaluateActivity.this) {
                    @Override
                    public final void onSuccess(final HttpResult<String> dTAHttpResult) {
                        String data = dTAHttpResult.data;

                        Gson gson = new Gson ();
                        NewEvaluateBean newEvaluateBean = gson.fromJson (dTAHttpResult.data, NewEvaluateBean.class);
                        // Only code 200 with non-null data updates the screen; every other outcome
                        // just stops the refresh indicator and leaves the previous content in
                        // place.
                        if (newEvaluateBean.getCode () == 200) {
                            if (newEvaluateBean.getData()!=null) {
                                evaluateData = newEvaluateBean.getData();
                                commentList = evaluateData.getList();
                                teacherInfo = evaluateData.getTeacherStaticInfo();
                                // displayComments is replaced only when the response has at least
                                // one comment. Otherwise it is set to null, which decides the
                                // empty view below.
                                if(commentList!=null && commentList.size()>ZERO){
                                    long firstCreateTime = commentList.get(ZERO).getCreateTime();
                                    displayComments = new ArrayList<>();
                                    displayComments.addAll(commentList);
                                }else{
                                    displayComments = null;
                                }
                                llRoot.setVisibility(View.VISIBLE);
                                if(teacherInfo!=null) {
                                    CommonUtils.loadImageWithPlaceholder(EvaluateActivity.this, teacherInfo.getThumbnail(), R.drawable.touxiang, ivPic);
                                }
                                tvTitle.setText(titleName);
                                // The start time keeps characters 0–15 of the formatted string and
                                // the end time keeps characters 10–15, so the header reads the
                                // start, then " -", then only the end's tail; each string needs at
                                // least 16 characters or substring throws.
                                String startTime = DateFormatter.getInstance().format(evaluateData.getStartTime()).substring(ZERO, 16);
                                String endTime = DateFormatter.getInstance().format(evaluateData.getEndTime()).substring(10, 16);
                                final String timeStr = startTime.replace("-", ".")
                                        + " -" + endTime.replace("-", ".");
                                // tvTime is written only when teacherInfo is non-null, otherwise
                                // it keeps its old text; isShowTime decides whether timeStr is
                                // appended after two spaces.
                                if(evaluateData.isShowTime()){
                                    if(teacherInfo!=null){
                                        tvTime.setText(teacherInfo.getName()+"  "+ timeStr);
                                    }
                                }else{
                                    if(teacherInfo!=null){
                                        tvTime.setText(teacherInfo.getName());
                                    }
                                }


                                String scoreStr = evaluateData.getScore();
                                String numStr = evaluateData.getPage().getTotal();
                                commentId = evaluateData.getCommentId();
                                // An empty score leaves the rating bar and score text unchanged; a
                                // non-empty one must parse as a float or parseFloat throws
                                // NumberFormatException.
                                if(!TextUtils.isEmpty(scoreStr)){
                                    ratingbar.setRating(Float.parseFloat(scoreStr));
                                    tvScore.setText(scoreStr+"分");
                                }
                                if(numStr!=null) {
                                    tvNum.setText(numStr + "个评分");
                                }
                                // A new adapter is created on each successful load so the list
                                // reflects the fresh displayComments.
                                adapter = new ReviewAdapter();
                                listView.setAdapter(adapter);
                                //如果有评论了，则不显示评论控件
                                if(TextUtils.isEmpty(commentId)){
                                    llEditor.setVisibility(View.VISIBLE);
                                    // ClickDispatcher receives action code 6, this activity and
                                    // the formatted timeStr.
                                    llEditor.setOnClickListener(new ClickDispatcher (6,EvaluateActivity.this,timeStr));
                                }else{
                                    //隐藏评论控件
                                    llEditor.setVisibility(View.GONE);
                                }
                                // Called on every successful load, so the page loader is
                                // reinstalled and any running refresh ends each time.
                                initRefresh();
                                if (displayComments == null) {
                                    tvEmpty.setVisibility(View.VISIBLE);
                                    ptrLayout.setVisibility(View.GONE);
                                } else {
                                    tvEmpty.setVisibility(View.GONE);
                                    ptrLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ptrLayout.refreshComplete();
                            }
                        } else {
                            ptrLayout.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 初始化下拉刷新
     */
    protected void initRefresh() {
        // Ending the refresh before setting the handler clears any indicator still showing from an
        // earlier pull.
        ptrLayout.refreshComplete();
        ptrLayout.setPtrHandler(new EvaluatePageLoader(this));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 reloads whatever resultCode came back and is not passed to super; all
        // other codes go to the base class.
        if(requestCode == 100){
            //重新请求评论列表
            initData();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads displayComments and commentId from the enclosing activity, so it shows the state left
     * by the last successful initData.
     */
    public final class ReviewAdapter extends BaseAdapter {


        @Override
        public final int getCount() {
            // A null list and an empty list both count as zero rows.
            return displayComments == null ? ZERO : displayComments.size();
        }

        @Override
        public final Object getItem(int position) {
            // Indexes displayComments directly, so it is only valid while getCount is above zero.
            return displayComments.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, final ViewGroup parent) {
            ViewHolder viewHolder;
            View view = convertView;
            // New rows inflate item_pingjia and cache their child views in a ViewHolder stored as
            // the view tag; recycled rows get the holder back from the tag.
            if (view == null) {
                view = View.inflate(getApplication(), R.layout.item_pingjia, null);
                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.tv_title);
                viewHolder.nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
                viewHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
                viewHolder.ratingBar = (SimpleRatingBar) view.findViewById(R.id.ratingbar);
                viewHolder.tagLayout = (TagFlowLayout)view.findViewById(R.id.tfl_evaluate);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final NewEvaluateBean.DataBean.ListBean commentBean = displayComments.get(position);
            List<String> labelList = commentBean.getLabelList();
            // A fresh TagAdapter is set on every bind, so recycled rows never keep another
            // comment's labels; a null or empty label list hides the tag layout instead.
            if(labelList!=null && labelList.size()>ZERO){
                viewHolder.tagLayout.setVisibility(View.VISIBLE);
                viewHolder.tagLayout.setClickable(false);//不可点击
                viewHolder.tagLayout.setAdapter (new TagAdapter (labelList) {
                    @Override
                    public final View getView(FlowLayout parent, int position, Object o) {
                        String item = (String) o;
                        TextView layout = (TextView) LayoutInflater.from(EvaluateActivity.this).
                                inflate(R.layout.tag_item_class_evaluate,viewHolder.tagLayout,false);
                        layout.setText(item);
                        return layout;
                    }
                });
            }else{
                viewHolder.tagLayout.setVisibility(View.GONE);
            }
            String commentContent = commentBean.getContent();
            viewHolder.titleView.setText(commentContent);
            // Empty content hides the text view entirely instead of leaving a blank line.
            viewHolder.titleView.setVisibility(TextUtils.isEmpty(commentContent)?View.GONE:View.VISIBLE);
            String userNick = commentBean.getUserNick();
            String uuid = commentBean.getId();
            // A row whose id equals commentId gets the fixed label in blue instead of the
            // nickname; the colour is set in both branches because a recycled row may carry the
            // other colour.
            if(!TextUtils.isEmpty(commentId) && commentId.equals(uuid)){
                viewHolder.nicknameView.setText("我的评论");
                viewHolder.nicknameView.setTextColor(Color.parseColor("#188eee"));
            }else{
                viewHolder.nicknameView.setText(userNick);
                viewHolder.nicknameView.setTextColor(Color.parseColor("#a5a5a5"));
            }
            // Each comment's score must be a parseable float string; a null or non-numeric value
            // throws.
            float score = Float.parseFloat(commentBean.getScore());
            viewHolder.ratingBar.setRating(score);
            long unitTime = commentBean.getCreateTime();
            // Same formatting as the header start time: the first 16 characters, with dashes
            // turned into dots.
            String formatTime = DateFormatter.getInstance().format(unitTime).substring(0, 16);
            String showTime = formatTime.replace("-", ".");
            viewHolder.timeView.setText(showTime);




            return view;
        }
    }

    /**
     * Holds the five child views of one row so recycled rows skip findViewById; being static, it
     * keeps no reference to the activity.
     */
    public static final class ViewHolder {
        public TextView titleView;
        public TextView nicknameView;
        public TextView timeView;
        public SimpleRatingBar ratingBar;
        public TagFlowLayout tagLayout;
    }

}
