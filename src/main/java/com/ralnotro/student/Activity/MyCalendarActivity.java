/*
 * Shows a month calendar of the user's course schedule and the course list for one selected day.
 * onCreate reads today from the shared calendar and calls loadMonthSchedules. That reply supplies
 * per-day flags, which calendarIndication turns into marks on the calendar widget. Only after that
 * does loadDaySchedules fetch the day's courses, which CourseAdapter renders into the list, or the
 * no-course view replaces it. Picking another date arrives as a DateSelectEvent over EventBus and
 * restarts the same month-then-day sequence, with the activity registered from onCreate until
 * onDestroy.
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

import androidx.annotation.Nullable;

import app.listeners.BaseActivity2;
import app.listeners.MyCalendarItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.margin.Margins;
import app.net.DialogCallback;
import app.model2.Command;
import app.model2.DateSelectEvent;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.MyCalendarView.CircleCalendarView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyCalendarDayBean;
import com.ralnotro.student.modle.MyCalendarListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyCalendarActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.MaterialCalendarView)
    CircleCalendarView circleCalendarView;
    @BindView(R.id.lv_course)
    ListView lvCourse;
    @BindView(R.id.ll_nonecourse)
    LinearLayout llNonecourse;
    @BindView(R.id.ll_contain)
    LinearLayout llContain;

    /**
     * Per-day flags of the loaded month, where index 0 is day 1; replaced on each successful month
     * load.
     */
    public List<MyCalendarListBean.DayFlag> dayFlags;
    /**
     * Courses of the loaded day that back CourseAdapter; null until a day load returns a non-empty
     * list.
     */
    public List<MyCalendarDayBean.ScheduleItem> dayCourses;
    /**
     * Shared calendar that holds today only until calendarIndication moves it through the days of
     * the loaded month.
     */
    public Calendar calendar;
    /**
     * Milliseconds of the moment onCreate ran; the boundary between past and upcoming days when
     * marking the calendar.
     */
    public Long todayMillis;
    public static final int UNSET = 0x00;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_calendar);
        ButterKnife.bind(this);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("课程日历");
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added here; both server requests take months 1 to
        // 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Captured before calendarIndication mutates calendar, so it stays the creation time for
        // the life of the activity.
        todayMillis = calendar.getTime().getTime();
        loadMonthSchedules(year,month,day);
        // Date selections from the calendar reach this activity only after this registration.
        EventBus.getDefault().register(this);
    }
    /**
     * 获取每一月的日历数据
     */
    public void loadMonthSchedules(final int year,final int month,final int day)
    {
        HttpParams params = new HttpParams();
        // Only year and month are sent; day is carried through solely for the day load that
        // follows a successful reply.
        params.put("month", month,new boolean[0]);
		params.put("year", year,new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.learning.example/api/celery/userCourse/monthScheduleStat",params).tag(this)).execute(new DialogCallback(this){

			@Override
			public void onSuccess(HttpResult<String> result) {
                String response = result.data;
                // The content container is made visible as soon as any reply arrives, before the
                // code is checked.
                llContain.setVisibility(View.VISIBLE);
				MyCalendarListBean challengeList = new Gson().fromJson(result.data, MyCalendarListBean.class);
                if (challengeList != null&&challengeList.getCode() == 200) {
                    if (challengeList.getData() != null) {
                        dayFlags=challengeList.getData();
                        // The day list is refreshed only when the month load succeeds with data; a
                        // failed or empty month reply leaves the previous day list on screen.
                        calendarIndication(year, month);
                        circleCalendarView.setDateClick(new ActionDispatcher(MyCalendarActivity.this, 7));
                        // 获取当天的课程信息
                        loadDaySchedules(year,month,day);
                    }
                } else {
                    // A non-200 reply only shows the server message, and a null parse result shows
                    // nothing at all.
                    if (challengeList != null) showToast(challengeList.getMsg());
                }
			}
			
		});
	}
    // 标记当月有课程的日期：今天及以后为1，之前为2
    private void calendarIndication(int year, int month)
    {
        ArrayList<Margins> margins = new ArrayList<>();

        // Day number i maps to dayFlags index i - 1, so the list is taken to start at the 1st;
        // each pass moves the shared calendar to that day.
        for (int i = 1; i <= dayFlags.size(); i++) {
            calendar.set(year, month - 1, i);
            if (dayFlags.get(i - 1).hasSchedule()) {

                // calendar keeps the hour, minute, second and millisecond read in onCreate, so
                // today's date yields exactly todayMillis and takes the first branch; e.g. if
                // onCreate ran at 14:05, every day is compared at 14:05.
                if (calendar.getTime().getTime()>=todayMillis){
                    margins.add(new Margins(year, month, i, 1));
                }else {
                    margins.add(new Margins(year, month, i, 2));
                }
            }
        }

        // Only days flagged with a schedule get a mark; the other days are simply absent from the
        // list.
        circleCalendarView.setCalendarInfos(margins);
    }
    /**
     * 获取某一天的课程信息
     * @param day
     */
    public void loadDaySchedules(int year,int month,int day)
    {
        HttpParams params = new HttpParams();
        // Month and day are zero-padded to two digits and appended to the year; e.g. 2024, 3, 7
        // becomes 20240307.
        String day1 = "" + month;
        String day2 = "" + day;
        if (month < 10) {
            day1 = "0"+ month;
        }
        if (day < 10) {
            day2 = "0"+ day;
        }
        String day3 = year+day1+day2;
        params.put("day", day3,new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.learning.example/api/celery/userCourse/daySchedules",params).tag(this)).execute(new DialogCallback(this){

			@Override
			public void onSuccess(HttpResult<String> result) {
                String response = result.data;
                llContain.setVisibility(View.VISIBLE);
				MyCalendarDayBean dayCourseList = new Gson().fromJson(result.data, MyCalendarDayBean.class);
				if (dayCourseList != null&&dayCourseList.getCode() == 200) {
					// An empty list is treated the same as a missing one and shows the no-course
					// view instead of the list.
					if (dayCourseList.getData() != null&&!dayCourseList.getData().isEmpty()) {
                        dayCourses=dayCourseList.getData();
                        llNonecourse.setVisibility(View.GONE);
                        lvCourse.setVisibility(View.VISIBLE);
                        // A new adapter is set on every successful load, so the rows always
                        // reflect the dayCourses just assigned.
                        lvCourse .setAdapter(new CourseAdapter());
                        lvCourse .setOnItemClickListener(new MyCalendarItemClickListener(MyCalendarActivity.this));
                    }else{
                        llNonecourse.setVisibility(View.VISIBLE);
                        lvCourse.setVisibility(View.GONE);
                    }

                } else {
					if (dayCourseList != null) showToast(dayCourseList.getMsg());
				}
			}

		});
	}
    /**
     * Wired to the back icon by the generated binding; it only closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that no events reach the activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because the loads it starts update views; event.month is treated as
     * 0-based and shifted by one, e.g. 2 requests March.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onMainEventBus(DateSelectEvent event) {
        if (event != null)
        {
            loadMonthSchedules(event.year,event.month+1,event.day);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onMainEventBus(Command event) {
        String action = event.action;
        if (!action.equals("直播获取勋章")) {
            return;
        }

    }
    // 适配器
    public final class CourseAdapter extends BaseAdapter {

        /**
         * Reuses the row and its holder when convertView is given, so findViewById runs only once
         * per inflated row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 优化listview
            CourseViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(MyCalendarActivity.this, R.layout.calendar_course, null);
                holder = new CourseViewHolder();
                holder.startTime = convertView.findViewById(R.id.tv_time);
                holder.endTime = convertView.findViewById(R.id.tv_end_time);
                holder.address = convertView.findViewById(R.id.tv_logistic_tracking_address);
                holder.trackingTime = convertView.findViewById(R.id.tv_logistic_tracking_time);
                holder.statusView = convertView.findViewById(R.id.status);
                holder.timeLine = convertView.findViewById(R.id.id_time_line);
                holder.liveIcon = convertView.findViewById(R.id.id_calade_liveing);
                convertView.setTag(holder);
            } else {
                holder = (CourseViewHolder) convertView.getTag();
            }
            // position indexes dayCourses directly; getCount keeps it within the list size.
            MyCalendarDayBean.ScheduleItem course = dayCourses.get(position);
            holder.address.setText(course.getScheduleName());
            holder.trackingTime.setText(course.getCourseName());
            String startTime1 = DateFormatter.getInstance().format(course.getStartTime());
            String endTime1 = DateFormatter.getInstance().format(course.getEndTime());
            // Only characters 10 to 15 of the formatted text are shown, so the formatter output
            // must be at least 16 characters long or substring throws; the end time is also
            // trimmed.
            holder.startTime.setText(startTime1.substring(10,16));
            holder.endTime.setText(endTime1.substring(10,16).trim());
            //liveStatus 0 未开始  1 直播中 2直播结束
            if (course.getLiveStatus()==0){
                // Each of the four known status cases sets the label, both time colours, the time
                // line and the live icon, so a recycled row carries nothing over from its previous
                // status.
                holder.statusView.setText("未开始");
                holder.statusView.setTextColor(Color.parseColor("#999999"));
                holder.startTime.setTextColor(Color.parseColor("#999999"));
                holder.endTime.setTextColor(Color.parseColor("#999999"));
                holder.timeLine.setBackgroundColor(Color.parseColor("#999999"));
                holder.liveIcon.setVisibility(View.GONE);
            }else if (course.getLiveStatus()==1){
                holder.statusView.setText("直播中");
                holder.statusView.setTextColor(Color.parseColor("#FF4242"));
                holder.startTime.setTextColor(Color.parseColor("#FF4242"));
                holder.endTime.setTextColor(Color.parseColor("#FF4242"));
                holder.timeLine.setBackgroundColor(Color.parseColor("#FF4242"));
                holder.liveIcon.setVisibility(View.VISIBLE);
            }else if (course.getLiveStatus()==2){
                // convertStatus 为1时有回放
                if (course.getConvertStatus()==1){
                    holder.statusView.setText("看回放");
                    holder.statusView.setTextColor(Color.parseColor("#4E89FE"));
                    holder.startTime.setTextColor(Color.parseColor("#4E89FE"));
                    holder.endTime.setTextColor(Color.parseColor("#4E89FE"));
                    holder.timeLine.setBackgroundColor(Color.parseColor("#4E89FE"));
                    holder.liveIcon.setVisibility(View.GONE);
                }else {
                    holder.statusView.setText("已结束");
                    holder.statusView.setTextColor(Color.parseColor("#CCCCCC"));
                    holder.startTime.setTextColor(Color.parseColor("#CCCCCC"));
                    holder.endTime.setTextColor(Color.parseColor("#CCCCCC"));
                    holder.timeLine.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    holder.liveIcon.setVisibility(View.GONE);
                }

            }else{
                holder.statusView.setText("");
            }

            return convertView;
        }

        @Override
        public int getCount() {
        	// Returns 0 while dayCourses is still null, so the list stays empty before the first
        	// successful day load.
        	return dayCourses == null ? 0:dayCourses.size();
        }

        @Override
        public Object getItem(int position) {
            return dayCourses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just the positions.
            return position;
        }
    }

     /**
      * Holds one row's views; getView stores it as the row's tag and reads it back on reuse.
      */
     public static final class CourseViewHolder {
        public TextView address;
        public TextView startTime;
        public TextView endTime;
        public TextView trackingTime;
        public TextView statusView;
        public View     timeLine;
        public ImageView liveIcon;
    }

}
