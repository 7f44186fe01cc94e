/*
 * Lists the user's reward records for one course under a header showing avatar, nickname and
 * total. onCreate reads courseId and myRedFlower from the intent and calls initData, which GETs
 * page 1. On a 200 response the callback clears repeated day times, copies the records into
 * flowerItems, sets up the header and attaches a new FlowerAdapter to the list. Pull-to-refresh is
 * completed, and UserFlowersLoader installed as its handler, only after that successful load.
 * FlowerAdapter then renders each record from flowerItems with either a relative date word or a
 * day and month.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BaseActivity2;
import app.listeners.UserFlowersLoader;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.UserFlowersBean;
import com.ralnotro.student.netUrl.ImageRequests;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserFlowersActivity extends BaseActivity2 {

    @BindView
    LinearLayout llRed;
    @BindView
    ListView lvList;
    @BindView
    PtrClassicFrameLayout ptrLayout;
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitile;
    @BindView
    View line;
    @BindView
    TextView tvLeftTitle;
    @BindView
    RelativeLayout topLinearLayout;
    @BindView
    ImageView ivTouxiang;
    @BindView
    TextView tvNickname;
    @BindView
    TextView tvMyHonghua;

    /**
     * The course whose records are requested; 0 when the intent has no courseId extra.
     */
    public long courseId;

    /**
     * The total shown in the header, taken from the intent; the response never changes it.
     */
    public String myRedFlower;

    /**
     * Backing list for FlowerAdapter. It is null until the first successful load and is replaced
     * by a new list on each load.
     */
    public ArrayList<UserFlowersBean.FlowerRankData.FlowerRecord> flowerItems;

    /**
     * Records as parsed from the last response. The same objects are edited in place by the
     * grouping loop and then copied into flowerItems.
     */
    public List<UserFlowersBean.FlowerRankData.FlowerRecord> flowerList;

    public FlowerAdapter adapter;

    /**
     * Day string of the previous record during grouping; reset to empty before each pass.
     */
    public String lastDateKey = "";

    /**
     * The next page number to request; set to 2 once page 1 has been loaded.
     */
    public int nextPage = 2;

    public static final int ZERO_VALUE = 0;

    public final void initData() {

        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        params.put("pageNum", 1, new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.edu-app.example/api/celery/achievement/myRedFlower", params).tag(this)).execute(new DialogCallback(this) {

            @Override
            public final void onSuccess(HttpResult<String> objectHttpResult) {

                String data = objectHttpResult.data;
                UserFlowersBean bean = new Gson().fromJson(objectHttpResult.data, UserFlowersBean.class);
                // A non-200 code shows the server message and returns before refreshComplete, so
                // the list and header keep their previous state.
                if (bean.getCode() != 200) {
                    Toast.makeText(getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing data object or record list ends the callback silently.
                if (bean.getData() == null || bean.getData().getRecord() == null) {
                    return;
                }
                flowerList = bean.getData().getRecord();
                nextPage = 2;
                lastDateKey = "";
                flowerItems = new ArrayList<>();
                // Records sharing the previous record's date get their time cleared, so only the first one shows it
                for (UserFlowersBean.FlowerRankData.FlowerRecord flowerRecord : flowerList) {
                    DateFormatter.getInstance();
                    String nowDay = DateFormatter.formatDate(flowerRecord.getFinishTime());
                    // Only consecutive records are compared, so a day that comes back after a
                    // different day keeps its time. Example: days A, A, B, A keep the time on
                    // records 1, 3 and 4 and clear it on record 2.
                    if (nowDay.equals(lastDateKey)) {
                        lastDateKey = nowDay;
                        flowerRecord.resetFinishTime();
                    } else {
                        lastDateKey = nowDay;
                    }

                }
                flowerItems.addAll(flowerList);
                // The header is set up here rather than in onCreate. As a result, the back button,
                // title and rules link appear only after a successful load.
                ivBack.setVisibility(View.VISIBLE);
                ivBack.setOnClickListener(new ActionClickListener(UserFlowersActivity.this, 17));
                tvTitile.setVisibility(View.VISIBLE);
                tvTitile.setText("我的红花");
                tvLeftTitle.setVisibility(View.VISIBLE);
                tvLeftTitle.setText("红花规则");
                tvLeftTitle.setTextColor(getResources().getColor(R.color.text_color_gray));
                tvLeftTitle.setOnClickListener(new ClickActionRouter(UserFlowersActivity.this, 18));

                // The avatar URL and nickname come from stored preferences, not from the response.
                // The placeholder image shows while the avatar loads.
                String smallHead = PrefsStore.getInstance().getString("avatar", "");
                EventTracker.glideForFragmentActivity(UserFlowersActivity.this).load(smallHead).dontAnimate().placeholder(R.drawable.touxiang).into(ivTouxiang);

                String nickname = PrefsStore.getInstance().getString("nickname", "");
                // An empty stored nickname falls back to the fixed label 我.
                if (nickname.isEmpty()) {
                    nickname = "我";
                    tvNickname.setText(nickname);
                } else {
                    tvNickname.setText(nickname);
                }

                tvMyHonghua.setText(myRedFlower);
                // A fresh adapter is set on each load and reads flowerItems directly.
                adapter = new FlowerAdapter();
                lvList.setAdapter(adapter);
                // Ends any running refresh first, then hands later pulls to UserFlowersLoader.
                ptrLayout.refreshComplete();
                ptrLayout.setPtrHandler(new UserFlowersLoader(UserFlowersActivity.this));

            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_flowers);
        ButterKnife.bind(this);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));

        courseId = getIntent().getLongExtra("courseId", 0L);
        myRedFlower = getIntent().getStringExtra("myRedFlower");
        // Data is requested only after ButterKnife.bind, because initData's callback writes to the
        // bound views.
        initData();
    }

    /**
     * Adapter over flowerItems; each row keeps a ViewHolder in the view's tag.
     */
    public final class FlowerAdapter extends BaseAdapter {

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            ViewHolder holder;
            // Views are looked up once, when a row is inflated, and cached in the holder. Recycled
            // rows read the holder back from the tag.
            if (view == null) {
                view = View.inflate(UserFlowersActivity.this, R.layout.item_user_flwers, null);
                holder  = new ViewHolder();
                holder.tvDes = (TextView) view.findViewById(R.id.tv_des);
                holder.tvMyHonghua = (TextView) view.findViewById(R.id.tv_myHonghua);
                holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
                holder.tvTimeMonth = (TextView) view.findViewById(R.id.tv_time_moth);
                holder.tvStates = (TextView) view.findViewById(R.id.tv_states);
                holder.tvHonghua = (TextView) view.findViewById(R.id.tv_honghua);
                LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
                holder.divider = view.findViewById(R.id.view);
                View view1 = view.findViewById(R.id.view1);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }


            UserFlowersBean.FlowerRankData.FlowerRecord flowerItem = flowerItems.get(position);
            holder.tvDes.setText(flowerItem.getSubMessage());
            holder.tvMyHonghua.setText("+" + flowerItem.getRewardNum());
            holder.tvHonghua.setText("获得" + flowerItem.getRewardNum() + "朵红花");
            // The status label is hidden for records without an action name.
            if (flowerItem.getActionName() == null) {
                holder.tvStates.setVisibility(View.GONE);
            } else {
                holder.tvStates.setVisibility(View.VISIBLE);
                holder.tvStates.setText(flowerItem.getActionName());
            }

            long targetTime = flowerItem.getFinishTime();

            DateFormatter.getInstance();

            long currentTimeMillis = System.currentTimeMillis();
            // The day count from the finish time to now decides which label is used.
            Integer days = DateFormatter.daysBetween(new Date(targetTime), new Date(currentTimeMillis));
            // "今天" for today, "昨天" for yesterday, otherwise "日月" meaning day and month are shown
            String date;
            if (days.intValue() == 0) {
                date = "今天";
            } else if (days.intValue() > 0 && days.intValue() <= 30 && days.intValue() == 1) {
                date = "昨天";
            } else {
                date = "日月";
            }

            DateFormatter.getInstance();
            // Both formats use the default locale and time zone. A record finished on the 7th
            // shows 07, and its month shows as two digits followed by 月.
            String day = new SimpleDateFormat("dd").format(new Date(targetTime));

            DateFormatter.getInstance();
            String month = new SimpleDateFormat("MM月").format(new Date(targetTime));


            // Every branch sets each date view's visibility, because a recycled row may still
            // carry the previous record's state. A nonzero finish time shows the date.
            if (flowerItem.getFinishTime() != 0) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.VISIBLE);

                // Day-month rows show both text views. Today and yesterday rows put the word in
                // tvTime and collapse tvTimeMonth.
                if (date.equals("日月")) {
                    holder.tvTimeMonth.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(day);
                    holder.tvTimeMonth.setText(month);

                } else {
                    holder.tvTime.setText(date);
                    holder.tvTimeMonth.setVisibility(View.GONE);
                }
            } else {
                // A zero finish time hides the divider and keeps tvTime's space. tvTimeMonth keeps
                // its space only in the day-month case.
                if (date.equals("日月")) {
                    holder.divider.setVisibility(View.GONE);
                    holder.tvTimeMonth.setVisibility(View.INVISIBLE);
                    holder.tvTime.setVisibility(View.INVISIBLE);
                } else {
                    holder.divider.setVisibility(View.GONE);
                    holder.tvTimeMonth.setVisibility(View.GONE);
                    holder.tvTime.setVisibility(View.INVISIBLE);
                }
            }
            return view;
        }

        @Override
        public int getCount() {

            // Returns 0 before the first successful load, while flowerItems is still null.
            if (flowerItems == null) {
                return 0;
            }
            return flowerItems.size();
        }

        @Override
        public Object getItem(int position) {

            return flowerItems.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }
    }

    /**
     * Holds one row's view references so that getView avoids repeated findViewById calls.
     */
    public final class ViewHolder {

        public TextView tvDes;
        public TextView tvTimeMonth;
        public TextView tvTime;
        public TextView tvMyHonghua;
        public TextView tvStates;
        public TextView tvHonghua;
        public View divider;

    }
}
