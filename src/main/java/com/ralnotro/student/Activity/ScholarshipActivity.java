/*
 * Shows a learner's scholarship progress for one course. onCreate binds the views, reads courseId
 * from the launching Intent, registers with EventBus, styles the title bar and then calls
 * initData. initData fetches the scholarship record for that course; on success it stores the
 * record in the scholarship field and fills the banner, the reached-user counter, the flower
 * count, the rank and the state of the award button. onViewClicked later reads the stored record
 * to open the rules page, and a Command event whose action is "红包" makes the activity fetch and
 * redraw everything again. onDestroy releases the view bindings and then the EventBus
 * registration.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BaseActivity2;
import app.listeners.ScholarshipClickListener;
import app.net.DialogCallback;
import app.dispatch3.ClickDispatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import utils.ImageLoader;
import app.model2.Command;
import app.net.response.HttpResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.NumberCodeInput;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ScholarshipBean;
import com.ralnotro.student.netUrl.ImageRequests;

import org.greenrobot.eventbus.ThreadMode;

public class ScholarshipActivity extends BaseActivity2 {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_scholarship_main)
    RelativeLayout rlScholarshipMain;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Row of digit boxes showing the reached-user count; initData resets its box count on each
     * load to the length of the padded string.
     */
    @BindView(R.id.nc_code_input)
    NumberCodeInput numInput;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_user_grade)
    TextView tvUserGrade;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_my_flower_num)
    TextView tvMyFlowerNum;
    @BindView(R.id.tv_my_flower_num_diff)
    TextView tvMyFlowerNumDiff;
    @BindView(R.id.tv_obtain)
    TextView tvObtain;
    @BindView(R.id.iv_image_is_finish)
    ImageView ivImageFinish;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    /**
     * Comes from the launching Intent and is 0 when the extra is missing; it is sent as the
     * courseId query parameter on every load and passed on to RedPacketActivity.
     */
    public long courseId;
    public Unbinder unbinder;
    /**
     * Last record parsed with data; it stays null until the first successful load, so until then
     * onViewClicked ignores taps on the rules title.
     */
    public ScholarshipBean.ScholarshipInfo scholarship;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholarship);
        // Must run right after setContentView and before any bound field is touched, or the field
        // accesses below would meet null views.
        unbinder= ButterKnife.bind(this);
        courseId=getIntent().getLongExtra("courseId",0L);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("青藤奖学金");
        tvLeftTitle.setVisibility(View.VISIBLE);
        tvLeftTitle.setText("活动规则");
        // Runs last so the response handler always finds the views bound and the title bar already
        // styled.
        initData();
    }
    //获取奖学金数据
    public final void initData() {
        // Each call sends a new GET whose only parameter is courseId; the result arrives in the
        // DialogCallback below.
        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        String url="https://api.campus-app.example/api/celery/scholarship/getScholarship";
        GetRequest<String> request = ImageRequests.get(url, params);
        // Tags the request with this activity so OkGo can identify it by tag, for example to
        // cancel it.
        request.tag(this);
        request.execute(new DialogCallback(ScholarshipActivity.this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String str=result.data;
                // result.data holds the raw JSON body, which Gson maps into ScholarshipBean; only
                // code 200 counts as success.
                ScholarshipBean scholarshipBean=new Gson().fromJson(result.data,ScholarshipBean.class);
                if (scholarshipBean.getCode()==200){
                    // A 200 reply with null data leaves the main panel at its layout visibility
                    // and sets no click listeners.
                    if (scholarshipBean.getData()!=null){
                        rlScholarshipMain.setVisibility(View.VISIBLE);
                         scholarship=scholarshipBean.getData();
                        ImageLoader.with(getApplicationContext()).load(scholarship.getImgUrl()).centerCrop().into(ivImage);
                        int reached=scholarship.getReachedUserNum();
                        // This local String shadows the field of the same name, which is why the
                        // lines below reach the record through
                        // ScholarshipActivity.this.scholarship.
                        String scholarship;
                        // Pads to at least three digits: 7 becomes "007", 42 becomes "042", and
                        // 1234 stays "1234", which gives four boxes.
                        if (reached<10){
                            scholarship="00"+ScholarshipActivity.this.scholarship.getReachedUserNum();
                        }else if (reached<100){
                            scholarship="0"+ScholarshipActivity.this.scholarship.getReachedUserNum();
                        }else {
                            scholarship=""+ScholarshipActivity.this.scholarship.getReachedUserNum();
                        }
                        // The box count is set before the content so the digits fit, for example 3
                        // boxes for "042".
                        numInput.setBox(scholarship.length());
                        numInput.setContent(scholarship);
                        ImageLoader.with(ScholarshipActivity.this).load(ScholarshipActivity.this.scholarship.getAvatar()).circleCrop().placeholder(R.drawable.touxiang).into(ivUserAvatar);
                        tvUserNickname.setText(ScholarshipActivity.this.scholarship.getNickName());
                        tvCourseTitle.setText(ScholarshipActivity.this.scholarship.getCourseName());
                        int num=ScholarshipActivity.this.scholarship.getHasFlowerNum();
                        // Caps the displayed count at four digits: 12000 flowers shows as "9999",
                        // and 9999 or less shows unchanged.
                        if (num>9999){
                            tvMyFlowerNum.setText("9999");
                        }else {
                            tvMyFlowerNum.setText(String.valueOf(ScholarshipActivity.this.scholarship.getHasFlowerNum()));
                        }
                        int numDiff=ScholarshipActivity.this.scholarship.getNeedFlowerNum();
                        // For numDiff 5 this renders "还差", then "5朵" in red through the font tag,
                        // then "达成".
                        String numDiffHtml="还差<a><font color=\"#f75258\">"+numDiff+"朵</a>达成";
                        tvMyFlowerNumDiff.setText(Html.fromHtml(numDiffHtml));
                        int myRank=ScholarshipActivity.this.scholarship.getUserRank();
                        // Same four-digit cap as the flower count: rank 15000 shows "9999".
                        if (myRank>9999){
                            tvMyRank.setText("9999");
                        }else {
                            tvMyRank.setText(String.valueOf(ScholarshipActivity.this.scholarship.getUserRank()));
                        }
                        //奖学金状态,0:未达标,1:未领奖,其他:已领奖
                        int startGrantScholarship=ScholarshipActivity.this.scholarship.getStartGrantScholarship();
                        int status=ScholarshipActivity.this.scholarship.getStatus();
                        // needFlowerNum of 0 means no flowers are missing, so the shortfall text
                        // is hidden and the button state depends on startGrantScholarship and
                        // status.
                        if(ScholarshipActivity.this.scholarship.getNeedFlowerNum()==0){//已达成目标
                            tvMyFlowerNumDiff.setVisibility(View.INVISIBLE);
                            // Only when startGrantScholarship is exactly 1 does status choose the
                            // button; any other value shows "领奖" with the finished badge.
                            if (startGrantScholarship==1){
                                // status 0 gives the grey button and hides the badge, status 1
                                // gives a claimable button, and any other value is treated as
                                // already claimed.
                                if (status==0){
                                    //未达标
                                    tvObtain.setText("未达标");
                                    ivImageFinish.setVisibility(View.GONE);
                                    tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg_no);
                                }else {
                                    if (status==1){
                                        //可点领奖
                                        tvObtain.setText("领奖");
                                        ivImageFinish.setVisibility(View.VISIBLE);
                                        tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg);
                                        // The red-packet screen opens straight away on every load
                                        // that finds status 1, carrying the course, the record id,
                                        // the grant flag, the claim time, the status and the
                                        // user's amount.
                                        Intent intent=new Intent(ScholarshipActivity.this,RedPacketActivity.class);
                                        intent.putExtra("courseId",courseId);
                                        intent.putExtra("scholarshipActivityId",ScholarshipActivity.this.scholarship.getId());
                                        intent.putExtra("startGrantScholarship",ScholarshipActivity.this.scholarship.getStartGrantScholarship());
                                        intent.putExtra("receiveScholarshipTime",ScholarshipActivity.this.scholarship.getReceiveScholarshipTime());
                                        intent.putExtra("status",ScholarshipActivity.this.scholarship.getStatus());
                                        intent.putExtra("userScholarshipMoney",ScholarshipActivity.this.scholarship.getUserScholarshipMoney());
                                        startActivity(intent);
                                    }else {
                                        tvObtain.setText("已领取");
                                        ivImageFinish.setVisibility(View.VISIBLE);
                                        tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg);
                                    }
                                }
                            }else {
                                //未开启发放
                                tvObtain.setText("领奖");
                                ivImageFinish.setVisibility(View.VISIBLE);
                                tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg);
                            }
                        }else {
                            // Flowers are still missing: with the grant started the shortfall text
                            // is hidden and the grey "未达成" button shows; otherwise the shortfall
                            // stays visible beside "如何获取?".
                            if (startGrantScholarship==1){
                                //未达成
                                tvObtain.setText("未达成");
                                ivImageFinish.setVisibility(View.GONE);
                                tvMyFlowerNumDiff.setVisibility(View.INVISIBLE);
                                tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg_no);
                            }else {
                                //如何获取
                                tvObtain.setText("如何获取?");
                                ivImageFinish.setVisibility(View.GONE);
                                tvMyFlowerNumDiff.setVisibility(View.VISIBLE);
                                tvObtain.setBackgroundResource(R.drawable.scholarship_obtain_shap_bg);
                            }
                        }
                        // Both listeners are replaced on every successful load;
                        // ScholarshipClickListener receives the startGrantScholarship and status
                        // of this load, not later values.
                        tvRank.setOnClickListener(new ClickDispatcher(ScholarshipActivity.this, 29));
                        tvObtain.setOnClickListener(new ScholarshipClickListener(ScholarshipActivity.this,startGrantScholarship,status));
                    }
                }else {
                    // Any code other than 200 shows the server's msg in a short Toast and leaves
                    // the views as they were.
                    Toast.makeText(getApplicationContext(), scholarshipBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public final void onDestroy() {
        // Bindings are released after super.onDestroy; unbinder is null only if onCreate never
        // reached the bind call.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering stops EventBus from holding this activity and delivering reload events to
        // it after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because initData and its callback touch views; priority 100
     * puts this subscriber ahead of lower-priority ones in the same delivery thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command eventBus) {
        // Only the exact action "红包" triggers a reload; every other Command is ignored.
        if (eventBus.action.equals("红包")){
            initData();
        }
    }
    /**
     * The back arrow closes the screen; the left title opens the rules page.
     */
    @OnClick({ R.id.iv_back, R.id.tv_left_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left_title:
                // The rules URL comes from the loaded record, so a tap before the first successful
                // load does nothing.
                if (scholarship!=null){
                    //活动规则
                    Intent intent=new Intent(ScholarshipActivity.this,AdWebViewActivity.class);
                    intent.putExtra("url", scholarship.getRuleWebUrl());
                    // AdWebViewActivity receives the rules URL, a type of "1" and the same title
                    // text shown in the bar.
                    intent.putExtra("type","1");
                    intent.putExtra("title", "活动规则");
                    startActivity(intent);
                }
                break;
        }
    }
}
