/*
 * Shows a course's class activity feed. onCreate reads courseId from the launching Intent, sets up
 * the title bar and calls initData. initData fetches page 1 of the feed, copies it into newsList
 * and attaches a ClassmateNewsAdapter to the list. The adapter reads newsList each time it draws,
 * so rows appear only after a successful response. The pull-to-refresh handler is installed only
 * after that success. Each row shows an avatar, a colored name before the message, an optional
 * reward count and a relative time.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassmateNewsBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.ClassmateNewsCloseListener;
import app.listeners.ClassmateNewsLoader;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassmateNewsActivity extends BaseActivity2 {
    public static final int defaultInt = 0;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;


    /**
     * Rows the adapter draws. It stays null until a successful response carries non-null data, and
     * getCount reports 0 while it is null.
     */
    public ArrayList<ClassmateNewsBean.ClassmateNewsItem> newsList;
    public ClassmateNewsAdapter adapter;
    public List<ClassmateNewsBean.ClassmateNewsItem> dataList;
    public int startPage = 2;
    public long courseId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classmate_news);
        ButterKnife.bind(this);

        // Falls back to 0 when the Intent carries no courseId, and the request is then sent with
        // courseId 0.
        courseId = getIntent().getLongExtra("courseId", 0);

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new ClassmateNewsCloseListener(this));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("班级动态");

        initData();
    }

    public final void initData() {

        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        params.put("pageNum", 1);
        GetRequest request = ImageRequests.get("https://api.ralnotro.org.cn/api/celery/achievement/classDynamic", params);
        // Tags the request with this activity, so OkGo can find or cancel it by that tag.
        request.tag(this);
        request.execute(new DialogCallback(this) {
            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                String responseData = stringHttpResult.data;
                ClassmateNewsBean bean = new Gson().fromJson(stringHttpResult.data,ClassmateNewsBean.class);
                // Only code 200 builds the adapter. Any other code shows the server message and
                // just ends the refresh indicator.
                if (bean.getCode() == 200) {
                    // When data is null, newsList keeps its previous value, which is null on the
                    // first load, so an empty adapter is attached.
                    if (bean.getData() != null) {
                        dataList = bean.getData();
                        newsList = new ArrayList<>();
                        newsList.addAll(dataList);
                    }

                    // A new adapter is created on each successful load rather than notifying an
                    // existing one.
                    adapter = new ClassmateNewsAdapter();
                    lvList.setAdapter(adapter);

                    ptrLayout.refreshComplete();
                    // The refresh handler is set only here, after a successful load, and never on
                    // the error branch.
                    ptrLayout.setPtrHandler(new ClassmateNewsLoader(ClassmateNewsActivity.this));
                } else {
                    showToast(bean.getMsg());
                    ptrLayout.refreshComplete();
                }
            }
        });

    }

    /**
     * Holds a row's child views in that row's tag, so recycled rows skip the findViewById lookups.
     */
    public final class ViewHolder {
        public ImageView avatar;
        public TextView desc;
        public TextView flowerCount;
        public TextView time;
        public TextView award;
    }

    public final class ClassmateNewsAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            // The null check lets the list be bound before any data arrives.
            if (newsList == null) {
                return 0;
            } else {
                return newsList.size();
            }
        }

        @Override
        public final Object getItem(int position) {
            return newsList.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so ids follow list order and not the items
            // themselves.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Only a fresh row is inflated and has its children looked up. A recycled convertView
            // already carries its holder as its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(ClassmateNewsActivity.this, R.layout.item_class_news, null);
                holder.avatar = convertView.findViewById(R.id.iv_myImageView);
                holder.desc = convertView.findViewById(R.id.tv_des);
                holder.flowerCount = convertView.findViewById(R.id.tv_honghua);
                holder.award = convertView.findViewById(R.id.tv_jiang);
                holder.time = convertView.findViewById(R.id.tv_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ClassmateNewsBean.ClassmateNewsItem item = newsList.get(position);

            // Loads the avatar center-cropped, with a placeholder until it arrives. dontAnimate
            // stops a fade when a recycled row gets a new image.
            EventTracker.glideForFragmentActivity(ClassmateNewsActivity.this)
                    .load(item.getAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.touxiang)
                    .dontAnimate()
                    .into(holder.avatar);

            String name = item.getNickName();
            String content = item.getObjMessage();
            // The nickname is wrapped in a blue font tag and the message is appended after it, so
            // Html.fromHtml renders the name in blue ahead of the message.
            String aTag = "<a><font color=\"#188eee\">"+name+"</a>"+content;
            holder.desc.setText(Html.fromHtml(aTag));

            int rewardNum = item.getRewardNum();
            // A reward count of 0 hides both reward views. Any other value shows them with the
            // count; for example, 3 gives 获得3朵红花.
            if (rewardNum == 0) {
                holder.award.setVisibility(View.GONE);
                holder.flowerCount.setVisibility(View.GONE);
            } else {
                holder.award.setVisibility(View.VISIBLE);
                holder.flowerCount.setVisibility(View.VISIBLE);
                holder.flowerCount.setText("获得"+ rewardNum +"朵红花");
            }

            long publishTime = item.getFinishTime();

            DateFormatter.initialize();
            long now = System.currentTimeMillis();
            // Elapsed whole seconds since the finish time. Only the month and year branches use
            // it.
            long secondsDistance = (now - publishTime) / 1000;
            Integer days = DateFormatter.daysBetween(new Date(publishTime), new Date(now));

            String timeDescription = null;

            // Chooses the label by day count. A count of 0 gives the clock time, 1 gives 昨天 and 2
            // to 30 give "n天前". Larger gaps use whole 30-day months and then 360-day years, both
            // worked out from the seconds. Anything matching none of these branches falls through
            // to 刚刚.
            if (days == 0) {
                // 今天
                String sendDate = "HH:mm";
                // The pattern is 24-hour hours and minutes, formatted in the device's default
                // locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat(sendDate);
                timeDescription = format.format(new Date(publishTime));
            } else if (days > 0 && days <= 30) {
                if (days == 1) {
                    timeDescription = "昨天";
                } else {
                    // n天前
                    timeDescription = days + "天前";
                }
            } else if (secondsDistance >= 86400 * 30 && secondsDistance < 86400 * 30 * 12) {
                // n个月前
                Long month = Long.valueOf(secondsDistance / 3600 / 24 / 30);
                // For example, 45 days is 3,888,000 seconds, and integer division by 86,400 and
                // then by 30 gives 1 month.
                timeDescription = month + "个月前";
            } else if (secondsDistance >= 86400 * 30 * 12) {
                // n年前
                Long year = Long.valueOf(secondsDistance / 3600 / 24 / 30 / 12);
                // For example, 400 days is 34,560,000 seconds, and dividing by the 31,104,000
                // seconds in a 360-day year gives 1.
                timeDescription = year + "年前";
            } else {
                timeDescription = "刚刚";
            }

            holder.time.setText(timeDescription);

            return convertView;
        }
    }

}
