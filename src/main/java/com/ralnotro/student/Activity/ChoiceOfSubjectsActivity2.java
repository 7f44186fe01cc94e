/*
 * Lets the user pick an exam type, then a study period under it, then a subject under that period,
 * and saves the choice to the server and to local preferences. initData fetches the exam-type tree
 * and fills the first grid. Each level's select method then rebuilds the grid below it and clears
 * any selection beneath it. The selection state is kept in the selected* id and name fields, which
 * submitExamType reads. Which back button is shown, the bottom prompt and back-key handling all
 * depend on the launchType read from the intent. The adapters highlight only the row whose index
 * equals their selectedPosition.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.ExamTypeListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.CommonUtils;
import app.listeners.BaseActivity2;
import app.listeners.SplashImageCallback;
import app.listeners.SubjectItemClickListener;
import app.listeners.SubjectItemClickListener2;
import app.listeners.SubjectItemSelectListener;
import app.logging.LogHelper;
import app.model2.Command;
import app.net.response.HttpResult;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import apimodel.CodeMsgResponse;
import util.LogUtil2;
import bus.EventDispatcher;
import callback.JsonCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 选择报考类型
 */
public class ChoiceOfSubjectsActivity2 extends BaseActivity2{

    /**
     * These fields are filled by ChoiceOfSubjectsActivity2_ViewBinding when ButterKnife.bind runs
     * in onCreate, so they are null before that call and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.sv_scrollview)
    MyScrollView myScrollView;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv_list_leixing)
    RecyclerView rvListLeixing;
    @BindView(R.id.rv_list_xueduan)
    RecyclerView rvListXueduan;
    @BindView(R.id.rv_list_kemu)
    RecyclerView rvListKemu;
    @BindView(R.id.ll_xueduan)
    LinearLayout llXueduan;
    @BindView(R.id.ll_kemu)
    LinearLayout llKemu;
    @BindView(R.id.rl_bottom_prompt)
    RelativeLayout rlBottomPrompt;
    @BindView(R.id.viewStub_network_error)
    ViewStub mViewStubNetworkError;

    /**
     * Stays null until the first showNetworkError call inflates the stub; later calls reuse it.
     */
    public View networkErrorView;

    /**
     * 报考类型
     */
    public ExamTypeAdapter examTypeAdapter;

    /**
     * 学段
     */
    public PeriodAdapter periodAdapter;

    /**
     * 科目
     */
    public SubjectAdapter subjectAdapter;

    /**
     * 默认跳转类型   (启动应用的类型为0)
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * 跳转类型 (Intent 中的 type)
     */
    public int launchType;
    /**
     * 报考类型列表
     */
    public List<ExamTypeListBean.DataBean> examTypes;
    /**
     * Children of the chosen exam type; replaced each time selectExamType picks a type that has
     * periods.
     */
    public List<ExamTypeListBean.DataBean.ExamPeriodBean> examPeriods;
    /**
     * Children of the chosen period; replaced each time selectPeriod picks a period that has
     * subjects.
     */
    public List<ExamTypeListBean.DataBean.ExamPeriodBean.SubjectBean> subjects;

    /**
     *用于存储选中的报考类型id
     */
    public String selectedExamTypeId;
    /**
     * Set only by selectExamType; unlike the subject fields, it is not cleared when another level
     * changes.
     */
    public String selectedExamTypeName;

    /**
     * 用于存储选中的学段id
     */
    public String selectedPaperTypeId;
    /**
     * Also parsed as an int in submitExamType, so it must hold a numeric id by the time a save
     * succeeds.
     */
    public String selectedPaperTypeName;


    /**
     * 用于存储选中的科目id
     */
    public String selectedSubjectId;
    /**
     * Reset to null by selectExamType and selectPeriod, so a subject never outlives a change to a
     * higher level.
     */
    public String selectedSubjectName;

    /**
     * 防止重复点击
     */
    public ClickThrottle clickGuard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is registered with the stack before super.onCreate so that
        // finishTrackedActivities can close it together with the others.
        ActivityStack.getInstance().track(this);//管理页面
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_of_subjects2);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is treated the same as DEFAULT_TYPE.
        launchType = getIntent().getIntExtra("type", 0);
        clickGuard = new ClickThrottle();

        // The title text is set here but hidden; the scroll listener reveals it once the header
        // starts to move off screen.
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText("我的报考类型");

        // The back arrow appears only when the page was opened with a non-default type, because
        // the default launch leaves via the double-back exit in onKeyDown.
        if (launchType != DEFAULT_TYPE){
            ivBack.setVisibility(View.VISIBLE);
        }
        line.setVisibility(View.GONE);

        // Loads the list asynchronously; restoring the saved selection happens later, in the
        // request callback.
        initData();
        if (launchType == DEFAULT_TYPE){
            rlBottomPrompt.setVisibility(View.VISIBLE);
        }else {
            rlBottomPrompt.setVisibility(View.GONE);
        }

        // Works the same way as updateTitleVisibility: with a header 200 px tall, y = 30 gives
        // 0.15 and the title shows, while y = 0 gives 0 and hides it.
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                //当前顶部已经被隐藏了的占整个视图的百分比
                float top = (float) y / (float) rlHead.getMeasuredHeight();
                if (top > 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /** Shows the title once any part of the header has scrolled away (y is the scroll offset). */
    public static void updateTitleVisibility(ChoiceOfSubjectsActivity2 activity, int y) {
        // Any positive offset gives a positive ratio, so the ratio only matters as a sign. With y
        // = 0 the title is hidden.
        float top = (float) y / (float) activity.rlHead.getMeasuredHeight();
        activity.tvTitle.setVisibility(top > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Sent with no query parameters; tagging the request with the activity groups it under
        // this page.
        HttpParams params = new HttpParams();
        ((GetRequest)ImageRequests.get("https://api.exam.example/api/graft/appBaseConifg/examTypeList", params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> baseResponse) {
                        // The body arrives as a raw string and is parsed into the typed bean here.
                        ExamTypeListBean examTypeListBean = new Gson().fromJson(baseResponse.data, ExamTypeListBean.class);
                        // A code other than 200, or an empty or null list, leads to the error
                        // layout instead of the grids.
                        if (examTypeListBean.getCode() == 200) {
                            if (examTypeListBean.getData() != null && examTypeListBean.getData().size() > 0) {

                                //1.适配报考类型列表
                                examTypes = examTypeListBean.getData();
                                // Nested scrolling is turned off so the grid scrolls with the
                                // enclosing MyScrollView rather than on its own.
                                rvListLeixing.setNestedScrollingEnabled(false);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(ChoiceOfSubjectsActivity2.this, 2);
                                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rvListLeixing.setLayoutManager(gridLayoutManager);
                                examTypeAdapter = new ExamTypeAdapter(examTypes);
                                rvListLeixing.setAdapter(examTypeAdapter);
                                // Taps are forwarded to the listener, which holds this activity;
                                // the restore path below calls selectExamType directly with
                                // isClick false.
                                examTypeAdapter.setOnItemClickListener(new SubjectItemClickListener(ChoiceOfSubjectsActivity2.this));

                                //2.设置默认选中已保存的报考类型
                                String examTypeId = PrefsStore.getInstance().resolveString("examTypeId","");
                                // 判断报考类型id是否为空
                                if (!TextUtils.isEmpty(examTypeId)) {
                                    // 遍历所有报考类型
                                    for (int i = 0; i < examTypes.size(); i++) {
                                        // The first match wins. Passing false also lets
                                        // selectExamType go on to restore the saved period and
                                        // subject.
                                        if (examTypes.get(i).getId().equals(examTypeId)) {
                                            selectExamType(i, false);
                                            break;
                                        }
                                    }
                                }

                            } else {
                                //1.显示错误布局
                                showNetworkError();
                            }
                        } else {
                            //1.显示错误布局
                            showNetworkError();
                            //2.弹框提示
                            showToast(examTypeListBean.getMsg());
                        }
                    }

                    // Transport failures are logged and shown through the same error layout used
                    // for empty data.
                    @Override
                    public void onError(HttpResult<String> baseResponse) {
                        LogUtil2.logError(baseResponse.error);
                        showNetworkError();
                    }
                });
    }

    /**
     * 显示返回失败布局
     */
    public void showNetworkError() {
        // A ViewStub can be inflated only once, so the inflated view is cached and only made
        // visible on later calls.
        if (networkErrorView == null) {
            networkErrorView = mViewStubNetworkError.inflate();
            TextView tv_notify_data = findViewById(R.id.tv_notify);
            // The retry text inside the inflated layout gets a listener that holds this activity,
            // so tapping it can start a new attempt.
            tv_notify_data.setOnClickListener(new NetworkErrorRetryListener(this));
        }
        networkErrorView.setVisibility(View.VISIBLE);
    }


    /**
     * 报考类型列表适配器
     */
    public final class ExamTypeAdapter extends BaseQuickAdapter<ExamTypeListBean.DataBean, BaseViewHolder> {
        /**
         * -1 means no row is highlighted. After changing it, notifyDataSetChanged must be called
         * so that convert repaints every row.
         */
        public int selectedPosition = -1;

        public ExamTypeAdapter(List<ExamTypeListBean.DataBean> list) {
            super(R.layout.item_choose_exam_type, list);
        }

        @Override
        public void convert(BaseViewHolder holder, ExamTypeListBean.DataBean bean) {
            // The layout position is compared with selectedPosition, so the highlight follows the
            // index in the list and not the bean.
            int position = holder.getLayoutPosition();
            RelativeLayout rlMain = holder.getView(R.id.rl_main);
            TextView tvContent = holder.getView(R.id.tv_content);
            TextView tvDes = holder.getView(R.id.tv_des);
            tvContent.setText(bean.getName());
            // The description line is always hidden, although its colours are still set below.
            tvDes.setVisibility(View.GONE);
            if (position == selectedPosition) {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                tvContent.setTextColor(Color.parseColor("#ffffff"));
                tvDes.setTextColor(Color.parseColor("#886E00"));
            } else {
                rlMain.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                tvContent.setTextColor(Color.parseColor("#666666"));
                tvDes.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * 学段 列表适配器
     */
    public final class PeriodAdapter extends BaseQuickAdapter<ExamTypeListBean.DataBean.ExamPeriodBean, BaseViewHolder> {
        /**
         * Same rule as the exam-type adapter: -1 means no highlight, and the index is compared in
         * convert.
         */
        public int selectedPosition = -1;

        public PeriodAdapter(List<ExamTypeListBean.DataBean.ExamPeriodBean> list) {
            super(R.layout.dialog_choose_exam_type_gridview, list);
        }

        @Override
        public void convert(BaseViewHolder holder, ExamTypeListBean.DataBean.ExamPeriodBean bean) {
            int position = holder.getLayoutPosition();
            TextView tvContent = holder.getView(R.id.tv_content);
            tvContent.setText(bean.getName());
            if (position == selectedPosition) {
                tvContent.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                tvContent.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvContent.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                tvContent.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * 科目  列表适配器
     */
    public final class SubjectAdapter extends BaseQuickAdapter<ExamTypeListBean.DataBean.ExamPeriodBean.SubjectBean, BaseViewHolder> {
        /**
         * Same convention; selectSubject sets this value and then refreshes the list.
         */
        public int selectedPosition = -1;

        public SubjectAdapter(List<ExamTypeListBean.DataBean.ExamPeriodBean.SubjectBean> list) {
            super(R.layout.dialog_choose_exam_type_gridview, list);
        }

        @Override
        public void convert(BaseViewHolder holder, ExamTypeListBean.DataBean.ExamPeriodBean.SubjectBean bean) {
            int position = holder.getLayoutPosition();
            TextView tvContent = holder.getView(R.id.tv_content);
            tvContent.setText(bean.getName());
            if (position == selectedPosition) {
                tvContent.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_yes);
                tvContent.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvContent.setBackgroundResource(R.drawable.dialog_bottom_up_default_text_bg_shape_no);
                tvContent.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * A launchType of 1 closes every tracked activity. Any other value opens
     * SelectionProvincesActivity2 and passes the same type on.
     */
    public static void goToSelectionOrExit(ChoiceOfSubjectsActivity2 activity) {
        switch(activity.launchType) {
            case 1:
                ActivityStack.getInstance().finishTrackedActivities();  return;
            default:
                Intent intent = new Intent(activity, SelectionProvincesActivity2.class);
                intent.putExtra("type", activity.launchType);
                activity.startActivity(intent);
        }
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Repeated taps within the throttle window are dropped before the id check.
        if (CommonUtils.isRepeatClick(view, clickGuard)) return;
        if (view.getId() == R.id.iv_back) {
            //直接返回
            finish();
        }
    }

    /**
     * 重新选中报考类型
     * @param position
     */
    public void selectExamType(int position,boolean isClick) {
        // The highlight is updated first and the selected id and name are then read from the same
        // index, so position must be within examTypes.
        examTypeAdapter.selectedPosition = position;
        examTypeAdapter.notifyDataSetChanged();
        selectedExamTypeId = examTypes.get(position).getId();
        selectedExamTypeName = examTypes.get(position).getName();
        // Changing the exam type invalidates any subject chosen before, but the period id is left
        // as it was until a new period is picked.
        selectedSubjectId = null;
        selectedSubjectName = null;

        //功能：获取该报考类型下的学段类型
        if (examTypes.get(position).getChildren()!=null&&examTypes.get(position).getChildren().size()>0){
            // A new 3-column adapter is built for each exam type, so any earlier period highlight
            // is dropped along with the old adapter.
            examPeriods = examTypes.get(position).getChildren();
            llXueduan.setVisibility(View.VISIBLE);
            // The subject row stays hidden until a period is chosen.
            llKemu.setVisibility(View.GONE);
            rvListXueduan.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvListXueduan.setLayoutManager(gridLayoutManager);
            periodAdapter = new PeriodAdapter(examPeriods);
            rvListXueduan.setAdapter(periodAdapter);
            // User taps reach selectPeriod through this listener; the restore below calls it
            // directly with isClick false.
            periodAdapter.setOnItemClickListener(new SubjectItemSelectListener(this));
            //2、设置刚进入时默认选择：
            if (!isClick) {
                //在进入页面时选择学段
                String examPeriodId = "" + PrefsStore.getInstance().getInt("paperType", 0);
                // 遍历所有学段
                for (int i = 0; i < examPeriods.size(); i++) {
                    // Each matching period is selected. Restoring passes false, so it does not
                    // trigger a save.
                    if (examPeriodId.equals(examPeriods.get(i).getId())) {
                        selectPeriod(i, false);
                    }
                }
            }
        }else {
            //不显示学段列表
            llXueduan.setVisibility(View.GONE);
            //不显示科目列表
            llKemu.setVisibility(View.GONE);
        }
    }

    /**
     * 重新选中学段
     * @param position
     */
    public void selectPeriod(int position, boolean isClick) {
        // Mirrors selectExamType one level down: it highlights the row, records the id and name,
        // and clears the subject.
        periodAdapter.selectedPosition = position;
        periodAdapter.notifyDataSetChanged();
        selectedPaperTypeId = examPeriods.get(position).getId();
        selectedPaperTypeName = examPeriods.get(position).getName();
        selectedSubjectId = null;
        selectedSubjectName = null;

        //功能：获取该报考学段下的科目类型
        //1、判断该学段下是否有科目数据
        if (examPeriods.get(position).getChildren()!=null&&examPeriods.get(position).getChildren().size()>0) {
            // A new 3-column subject adapter replaces the previous one each time, so no old
            // subject highlight carries over.
            subjects = examPeriods.get(position).getChildren();
            llKemu.setVisibility(View.VISIBLE);
            rvListKemu.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvListKemu.setLayoutManager(gridLayoutManager);
            subjectAdapter = new SubjectAdapter(subjects);
            rvListKemu.setAdapter(subjectAdapter);
            subjectAdapter.setOnItemClickListener(new SubjectItemClickListener2(this));

            //2、设置刚进入时默认选择：
            if (!isClick) {
                // The saved subject id is compared with each subject id; the default "0" applies
                // when nothing has been saved.
                String subjectId = LogHelper.getString("subjectId", "0");

                // 遍历所有科目
                for (int i = 0; i < subjects.size(); i++) {
                    if (subjectId.equals(subjects.get(i).getId())) {
                        selectSubject(i);
                    }
                }
            }
        }else {
            //不显示科目列表
            llKemu.setVisibility(View.GONE);
            // A period with no subjects completes the choice, so a user tap saves it right away.
            // The 100 ms delay posts the save to this thread's looper after the current tap has
            // finished.
            if (isClick){
                new Handler().postDelayed(this::submitExamType, 100);

            }
        }
    }

    /**
     * 重新选中科目类型
     * @param position
     */
    public void selectSubject(int position) {
        // Ends the chain: it records the subject but does not submit on its own.
        subjectAdapter.selectedPosition = position;
        subjectAdapter.notifyDataSetChanged();
        selectedSubjectId = subjects.get(position).getId();
        selectedSubjectName = subjects.get(position).getName();
    }

    /**
     * 提交报考类型
     */
    public void submitExamType() {
        // The keys sent are the exam type, the period through CommonUtils.putEntries, and the
        // subject, which can be null when the period has no subjects.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("examTypeId", selectedExamTypeId);//报考类型
        CommonUtils.putEntries(paramsMap, "paperTypeId", selectedPaperTypeId, 1, "examPeriodId");//学段
        paramsMap.put("subjectId", selectedSubjectId);//科目
        Gson gson = new Gson();
        String reJson = gson.toJson(paramsMap);

        ((PostRequest) new LoggedPostRequest("https://api.exam.example/api/graft/user/examTypeSave", reJson).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        CodeMsgResponse codeMsgResponse = new Gson().fromJson(response.data, CodeMsgResponse.class);
                        // Preferences change only after the server returns 200; otherwise the
                        // server message is shown and the stored choice stays as it was.
                        if (codeMsgResponse.getCode() == 200) {
                            //设置学段为1
                            PrefsStore.getInstance().putString("examPeriodId", "1");
                            //清空学段名称
                            PrefsStore.getInstance().putString("examPeriod", "");

                            //设置报考类型ID，报考类型名称
                            PrefsStore.getInstance().putString("examTypeId", selectedExamTypeId);
                            // The exam type id and name are overwritten together, so both always
                            // come from the same selection.
                            PrefsStore.getInstance().putString("examType", selectedExamTypeName);
                            //设置学段ID，学段名称
                            PrefsStore.getInstance().putInt("paperType", Integer.parseInt(selectedPaperTypeId));
                            // Period id 2 stores one fixed paper-type name, and every other id
                            // stores the other one.
                            if (Integer.parseInt(selectedPaperTypeId)==2){
                                PrefsStore.getInstance().putString("paperTypeName", "面试");
                            }else {
                                PrefsStore.getInstance().putString("paperTypeName", "笔试");
                            }
                            //判断是否选择了科目，有则设置对应的科目值
                            if (selectedSubjectId != null) {
                                PrefsStore.getInstance().putString("subjectId", selectedSubjectId);
                            }
                            if (selectedSubjectName != null){
                                PrefsStore.getInstance().putString("subjectName", selectedSubjectName);
                            }


                            //2.清空课程数据
                            PrefsStore.getInstance().remove("userLastCourseCategory");

                            //3.发送更新事件
                            EventDispatcher.getInstance().post(new Command("1"));

                            //标签集合
                            HashSet<String> tagList = new HashSet<>();
                            tagList.add("exam_type_" + PrefsStore.getInstance().resolveString("examTypeId",""));//报考类型
                            tagList.add("exam_level_" + PrefsStore.getInstance().resolveString("examPeriodId",""));//学段
                            tagList.add("province_" + PrefsStore.getInstance().resolveString("examProvinceId",""));//省份
                            tagList.add("district_" + PrefsStore.getInstance().resolveString("examCityId",""));//市
                            tagList.add("device_type_" + 1);//设备类型
                            //清空标签图片
                            PrefsStore.getInstance().remove("courseTagImageUrl");


                            // Fetches the ad list for the new selection, with terminal 1 and
                            // position 12. The examPeriodId sent here is the "1" just stored, and
                            // the result is handed to SplashImageCallback.
                            HttpParams params = new HttpParams();

                            params.put("terminal", 1);
                            params.put("positionType", 12);
                            LogHelper.putParams(params, "examPeriodId", PrefsStore.getInstance().resolveString("examPeriodId",""), new boolean[0]);
                            LogHelper.putParams(params, "examTypeId", PrefsStore.getInstance().resolveString("examTypeId",""), new boolean[0]);
                            params.put("paperType", PrefsStore.getInstance().getInt("paperType",0));
                            ((GetRequest) ImageRequests.get("https://api.exam.example/api/beet/ad/list", params)
                                    .tag(ChoiceOfSubjectsActivity2.this)).execute(new SplashImageCallback(ChoiceOfSubjectsActivity2.this,ChoiceOfSubjectsActivity2.this));
                        } else {
                            showToast(codeMsgResponse.getMsg());
                        }
                    }

                });
    }


    /**
     * 点击返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled here; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Launch types 1 and 2 act as pushed pages and close at once, while other types need
            // two back presses within 2 s to leave the app.
            if (launchType == 1||launchType == 2) {
                finish();
            } else {
                if (!exitPending) {
                    exitPending = true;
                    // The delayed message with what = -1 resets exitPending after 2000 ms, so a
                    // second press after that counts as a first press again.
                    Message message = new Message();
                    message.what = -1;
                    messageHandler.sendMessageDelayed(message, 2000);
                    Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return false;
                } else {
                    // On a confirmed exit, this page, the tracked activities and then all
                    // activities are finished.
                    finish();
                    ActivityStack.getInstance().finishTrackedActivities();
                    ActivityStack.getInstance().finishAllActivities();
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only between a first back press and the timeout message, or until the app exits.
     */
    public boolean exitPending;

    @SuppressLint("HandlerLeak")
    public final Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what = -1, sent by onKeyDown, is acted on; other messages are ignored.
            switch (msg.what) {
                case -1:
                    exitPending = false;
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Page tracking runs inside try/catch so that a failure while reporting cannot interrupt
        // onPause.
        try {
            EventTracker.buildPageInfo("选择报考类型",getClass().getName(), currentCode);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
