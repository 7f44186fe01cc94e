/*
 * Shows a three-day gift screen for new users. onCreate reads activityId from the intent and calls
 * initData. initData posts that id to the server and, on a 200 reply, fills the banner, the date
 * range and the shared fields giftData, activityStatus, receivedDays and prizes. It then picks a
 * starting day tab and passes that day's prize to showDayPrizes, which rebuilds the list under a
 * course header and sets the receive button's image and its ReceiveClickListener. Day-tab taps go
 * through onViewClicked back into showDayPrizes, and receivePrize posts a claim for one prize.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.NoviceGiftBean;
import app.listeners.BaseActivity2;
import app.listeners.NoviceGiftCallback;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import app.ui.holder.NumberNameViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The BindView fields are filled from activity_novice_gift by id when onCreate calls
 * ButterKnife.bind, and they are read by every method below.
 */
public class NoviceGiftActivity extends BaseActivity2 {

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
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_days_bg)
    ImageView ivDaysBg;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.tv_three_day)
    TextView tvThreeDay;
    @BindView(R.id.iv_receive)
    ImageView ivReceive;
    @BindView(R.id.iv_receive_sign)
    ImageView ivReceiveSign;

    /**
     * Handle returned by ButterKnife.bind; onDestroy calls unbind on it to release the bound
     * views.
     */
    public Unbinder binding;
    /**
     * Id taken from the launching intent, 0 when the extra is missing; it is the only parameter of
     * the initData request.
     */
    public long activityId;

    /**
     * Replaced by a new instance on each showDayPrizes call that gets a non-null prize.
     */
    public NoviceGiftActivity.GiftAdapter adapter = null;
    public NoviceGiftBean.NoviceActivityBean giftData;
    public List<NoviceGiftBean.NoviceActivityBean.PrizeBean> prizes;
    /**
     * Login count from the reply, used as the unlock level: 1 opens day 0, 2 opens days 0 and 1,
     * and 3 or more opens all three. Values below 1 match no branch here, in showDayPrizes or in
     * ReceiveClickListener.
     */
    public int activityStatus;
    /**
     * Days already claimed, as 1-based strings such as "1" or "3"; isDayReceived treats a null
     * list as nothing claimed.
     */
    public List<String> receivedDays;
    /**
     * Zero-based index of the shown tab (0 to 2); it is also the index into prizes.
     */
    public int selectedDay=0;
    /**
     * initData picks a starting tab only while this is false.
     */
    public boolean daySelected=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        setContentView(R.layout.activity_novice_gift);
        binding = ButterKnife.bind(this);
        Intent intent = getIntent();
        activityId = intent.getLongExtra("activityId", 0);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("新人礼包");
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        // Runs after binding, because the reply handler writes into the bound views.
        initData();
    }

    /**
     * Posts {"activityId": id} as a JSON body. The reply handler fills the shared state and the
     * views, then shows the starting day through showDayPrizes.
     */
    public final void initData() {
        HashMap<String, Object> httpParamsMap = new HashMap<>();
        httpParamsMap.put("activityId", activityId);
        String json = new Gson().toJson(httpParamsMap);
        PostRequest postRequest = (PostRequest) new LoggedPostRequest(
                "https://api.courses.example/web-app/activity/newPersonActivity", json).tag(this);
        postRequest.execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> result) {
                String jsonData= result.data;
                // The payload arrives as a string and is parsed again into NoviceGiftBean, whose
                // own code and msg decide the outcome.
                NoviceGiftBean giftBeanInfo = new Gson().fromJson(result.data, NoviceGiftBean.class);
                // Any code other than 200 shows the server message in a toast. A 200 with null
                // data leaves rl_main as the layout set it.
                if (giftBeanInfo.getCode() == 200 ) {
                    if(giftBeanInfo.getData()!=null){
                        rlMain.setVisibility(View.VISIBLE);
                        giftData = giftBeanInfo.getData();
                        activityStatus=giftData.getLoginNum();
                        // receivedDays is replaced only when the reply carries a list, so a later
                        // reply without one keeps the earlier list.
                        if( giftBeanInfo.getData().getPrizeCates()!=null){
                            receivedDays= giftBeanInfo.getData().getPrizeCates();
                        }
                        /*
                         * 计算当前所在的天数选项卡
                         * 根据活动状态判断第一次选中是在第几天
                         */
                        if(!daySelected) {
                            // The code starts on the first unclaimed day among the unlocked ones.
                            // With status 3 and receivedDays ["1"], day 0 is claimed and day 1 is
                            // not, so day 1 is selected; with ["1","2"] day 2 is selected. With
                            // status 2 and ["1"], the code selects day 1 without checking it, and
                            // status 1 always gives day 0.
                            if (activityStatus==1) {
                                selectedDay = 0;

                            } else if (activityStatus==2) {
                                if (isDayReceived(0)) {
                                    selectedDay = 1;
                                } else {
                                    selectedDay = 0;
                                }
                            } else if (activityStatus>=3) {
                                if (isDayReceived(0)) {
                                    if (isDayReceived(1)) {
                                        selectedDay = 2;
                                    } else {
                                        selectedDay = 1;
                                    }
                                } else {
                                    selectedDay = 0;
                                }
                            }

                        }

                        // The list is indexed by day, so element 0 is day one's prize; a shorter
                        // list makes the missing days show no list or button.
                        prizes = giftBeanInfo.getData().getNewPersonActivityPrizeList();

                        CommonUtils.loadImageNoPlaceholder(NoviceGiftActivity.this, giftData.getThumbnail(), ivTitle);
                        //取出时间型时间戳
                        Date date = new Date(giftData.getStartTime());
                        //新建指定格式的日期格式
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
                        //格式化日期
                        String startTime = simpleDateFormat.format(date);

                        date = new Date(giftData.getEndTime());
                        String endTime = simpleDateFormat.format(date);
                        tvTime.setText("活动时间：" + startTime + "—" + endTime);
                        //根据选中项进行相应天数显示
                        switch (selectedDay) {
                            case 0:
                                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_one_day);
                                if (prizes.size() > 0) {
                                    showDayPrizes(prizes.get(0), 0);
                                } else {
                                    showDayPrizes(null, 0);
                                }
                                break;
                            case 1:
                                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_two_day);
                                if (prizes.size() > 1) {
                                    showDayPrizes(prizes.get(1), 1);
                                } else {
                                    showDayPrizes(null, 1);
                                }
                                break;
                            case 2:
                                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_three_day);
                                if (prizes.size() > 2) {
                                    showDayPrizes(prizes.get(2), 2);
                                } else {
                                    showDayPrizes(null, 2);
                                }
                                break;
                            default:

                                break;
                        }
                    }
                }else{
                    showToast(giftBeanInfo.getMsg());
                }
            }
        });
    }

    /**
     * Records day as selectedDay. A null item hides the list and the receive button; otherwise the
     * list is rebuilt for the item and the button image comes from activityStatus and
     * isDayReceived.
     */
    public final void showDayPrizes(NoviceGiftBean.NoviceActivityBean.PrizeBean item,int day) {
        selectedDay=day;
        if(item==null){
            ryList.setVisibility(View.GONE);
            ivReceive.setVisibility(View.GONE);
        }else{
            ryList.setVisibility(View.VISIBLE);
            ivReceive.setVisibility(View.VISIBLE);
            // Each schedule entry becomes one numbered row below the header.
            List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> data = item.getScheduleList();
            // A new layout manager and adapter are made on every call, so each adapter carries
            // only the one header added below.
            ryList.setLayoutManager(new LinearLayoutManager(NoviceGiftActivity.this));
            adapter = new NoviceGiftActivity.GiftAdapter(data);
            LayoutInflater listHeaderView = LayoutInflater.from(this);
            // The header shows the course name, price, thumbnail and claim count for this day's
            // prize.
            View view1 = listHeaderView.inflate(R.layout.item_novice_gift_header, null);
            RelativeLayout headerLayout = view1.findViewById(R.id.rl_header);
            TextView tvHeaderTitle = view1.findViewById(R.id.tv_header_title);
            TextView tvMoney = view1.findViewById(R.id.tv_money);
            TextView tvNumberPeople = view1.findViewById(R.id.tv_number_people);
            ImageView ivTeacherIcon = view1.findViewById(R.id.iv_teacher_icon);
            tvHeaderTitle.setText(item.getCourseName());
            String money = item.getMoney();
            if (money != null) {
                // 去掉金额末尾的 ".00"
                if (money.endsWith("0") && money.indexOf(".") != -1) {
                    String trimmed = money.substring(0, money.length() - 1);
                    if (trimmed.endsWith(".0")) {
                        money = trimmed.substring(0, trimmed.length() - 2);
                    }
                }
            } else {
                // A null price shows as blank text.
                money = "";
            }
            tvMoney.setText(money);
            CommonUtils.loadImageNoPlaceholder(this, item.getThumbnail(), ivTeacherIcon);
            tvNumberPeople.setText("已有"+item.getRealNum()+"人领取");
            // In BaseQuickAdapter the header takes the first layout position, and the numbering in
            // GiftAdapter.convert depends on that.
            adapter.addHeaderView(view1);
            ryList.setAdapter(adapter);
            /*
             * 根据活动状态和领取情况设置领取按钮状态
             */
            if (activityStatus==1) {
                if (day==0) {
                    if(isDayReceived(day)){
                        ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_see_course);
                    }else{
                        ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_receive);
                    }
                } else {
                    ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_receive_no);
                }
            } else if (activityStatus==2) {
                if (day==0||day==1) {
                    if(isDayReceived(day)){
                        ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_see_course);
                    }else{
                        ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_receive);
                    }
                } else {
                    ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_receive_no);
                }
            } else if (activityStatus>2) {
                if(isDayReceived(day)){
                    ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_see_course);
                }else{
                    ivReceive.setBackgroundResource(R.drawable.iv_novice_gift_receive);
                }
            }
            /*
             *  设置领取按钮的点击事件
             */
            ivReceive.setOnClickListener(new ReceiveClickListener(day,this,item));
        }

    }

    /**
     * 已领取相应天数的礼包
     */
    public final boolean isDayReceived(int day){
        // Tabs are 0-based but the server lists 1-based day strings, so day 1 is looked up as "2".
        if(receivedDays==null){
            return false;
        }
        if (receivedDays.contains(String.valueOf(day+1))) {
            return true;
        }
        return false;
    }


    /**
     * Back closes the screen. Each day tab sets its background and shows prizes[day], or hides the
     * list and button when prizes has no entry for that day. The tab cases read prizes, so they
     * expect initData's reply to have set it.
     */
    @OnClick({R.id.iv_back, R.id.tv_one_day, R.id.tv_two_day, R.id.tv_three_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one_day:
                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_one_day);
                if (prizes.size() > 0) {
                    showDayPrizes(prizes.get(0), 0);
                } else {
                    showDayPrizes(null, 0);
                }
                break;
            case R.id.tv_two_day:
                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_two_day);
                if (prizes.size() > 1) {
                    showDayPrizes(prizes.get(1), 1);
                } else {
                    showDayPrizes(null, 1);
                }
                break;
            case R.id.tv_three_day:
                ivDaysBg.setBackgroundResource(R.drawable.iv_novice_gift_three_day);
                if (prizes.size() > 2) {
                    showDayPrizes(prizes.get(2), 2);
                } else {
                    showDayPrizes(null, 2);
                }
                break;
            default:
                break;
        }
    }

    // 获取新人礼包
    public static void receivePrize(NoviceGiftActivity activity,long activityId,long activityPrizeId,long courseStaticId ) {
        // Claims one prize by sending activityId, activityPrizeId and courseStaticId as a JSON
        // body; NoviceGiftCallback receives the reply with the given activity.
        HashMap<String, Object> httpParamsMap = new HashMap<>();   //用于存放 Post 请求参数
        httpParamsMap.put("activityId", activityId);
        httpParamsMap.put("activityPrizeId", activityPrizeId);
        httpParamsMap.put("courseStaticId", courseStaticId);

        String json = new Gson().toJson(httpParamsMap);
        PostRequest postRequest = (PostRequest) new LoggedPostRequest(
                "https://api.courses.example/web-app/activity/newPersonActivityGetPrize", json).tag(activity);
        postRequest.execute(new NoviceGiftCallback(activity));
    }

    /**
     * 适配器
     */
    public final class GiftAdapter extends BaseQuickAdapter<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean, NumberNameViewHolder> {
        /**
         * Rows use the item_novice_gift layout and are bound through NumberNameViewHolder's number
         * and name views.
         */
        public GiftAdapter(List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> data) {
            super(R.layout.item_novice_gift, data);
        }
        @Override
        public final void convert(NumberNameViewHolder viewHolder, NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean item) {
            // getLayoutPosition counts the header, so the first schedule row is position 1 and
            // shows "01". Positions below 10 get a leading zero ("09"), and from 10 on the number
            // is shown as is.
            int position=viewHolder.getLayoutPosition();
            if (position < 10) {
                viewHolder.number.setText("0" + String.valueOf(position ));
            } else {
                viewHolder.number.setText(String.valueOf(position ));
            }
            viewHolder.name.setText(item.getScheduleName());
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        binding.unbind();
    }

}
