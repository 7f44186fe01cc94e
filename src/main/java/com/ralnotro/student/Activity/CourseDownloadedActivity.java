/*
 * Lists the courses whose downloads are recorded by the Aria download manager, grouped per course
 * with counts and total size. On every resume, and whenever a "下载成功" command arrives on the
 * EventBus, initData rebuilds the list. It reads all download tasks, keeps those with a non-empty
 * stored string and state 1, parses that string as a course schedule entry and folds the entries
 * into an OffCourseBean. A fresh OffCourseListAdapter then shows the result. onCreate binds the
 * views and registers for events, and onDestroy cancels tagged requests, unregisters and releases
 * the binding.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.AbsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyCourseBean;
import com.ralnotro.student.modle.OffCourseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.model2.Command;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import net.jalvovia.HttpManager;
import app.listeners.BaseActivity2;

public class CourseDownloadedActivity extends BaseActivity2 {
    /**
     * Unbinder returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it.
     */
    public Unbinder binding;
    /**
     * Rebuilt from scratch by each initData call. Its data list is handed straight to the adapter.
     */
    public OffCourseBean courseBean;

    @BindView
    ImageView ivBack;
    /**
     * Scratch field holding the first vod of the entry being processed in initData. It is reset
     * per entry, so one entry's vod never carries into the next.
     */
    public MyCourseBean.DataBean.CourseScheduleDetailBean.Vods currentVod;

    @BindView
    RecyclerView rvList;

    @BindView
    TextView tvTitile;

    /**
     * Renders one row per course group. Each row shows the title, the course's allNum against the
     * number of items built for it, and the summed item sizes.
     */
    public class OffCourseListAdapter extends BaseQuickAdapter<OffCourseBean.DataBean, BaseViewHolder> {
        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public final void convert(BaseViewHolder baseViewHolder, OffCourseBean.DataBean dataBean) {
            OffCourseBean.DataBean dataBean2 = dataBean;
            baseViewHolder.setText(R.id.tv_tittle, dataBean2.getTitle());
            // The downloaded count is the number of items in the group rather than the stored
            // alreadyNum, though initData keeps the two equal.
            int downloadedCount = dataBean2.getItem().size();
            long totalSize = 0;
            for (OffCourseBean.DataBean.ItemBean itemBean : dataBean2.getItem()) {
                totalSize += itemBean.getSize();
            }
            baseViewHolder.setText(R.id.tv_des, "共" + dataBean2.getAllNum() + "节/已下载" + downloadedCount + "节");
            // Sizes are summed as bytes and cut to whole mebibytes by integer division. For
            // example, 3,670,016 bytes gives 3M, and anything under 1,048,576 bytes shows 0M.
            baseViewHolder.setText(R.id.tv_size, ((totalSize / 1024) / 1024) + "M");
        }

        public OffCourseListAdapter(List<OffCourseBean.DataBean> list) {
            super(R.layout.item_offcourse, list);
        }
    }

    public final void initData() {
        List<AbsEntity> totleTaskList = Aria.download(this).getTotleTaskList();
        ArrayList arrayList2 = new ArrayList();
        for (AbsEntity absEntity : totleTaskList) {
            // A task is kept only if it has state 1 and a non-empty stored string. That string is
            // the JSON parsed below, so a task without one has nothing to show.
            if (absEntity.getStr() != null && !absEntity.getStr().equals("") && absEntity.getState() == 1) {
                arrayList2.add(absEntity);
            }
        }
        // A new bean is made on each call, so repeated calls never pile up rows. The loop below
        // keeps only groups whose downloadType is 0.
        this.courseBean = new OffCourseBean();
        List<OffCourseBean.DataBean> data = this.courseBean.getData();
        for (int size = data.size() - 1; size >= 0; size--) {
            if (data.get(size).getDownloadType() != 0) {
                data.remove(size);
            }
        }
        // Placeholder group. It is replaced as soon as an entry's course id differs from j, which
        // starts at 0.
        OffCourseBean.DataBean dataBean = new OffCourseBean.DataBean();
        Iterator it = arrayList2.iterator();
        long j = 0;
        while (it.hasNext()) {
            AbsEntity absEntity2 = (AbsEntity) it.next();
            String str = absEntity2.getStr();
            if (str != null && !str.equals("")) {
                MyCourseBean.DataBean.CourseScheduleDetailBean courseScheduleDetailBean = new Gson().fromJson(str, MyCourseBean.DataBean.CourseScheduleDetailBean.class);
                this.currentVod = null;
                if (courseScheduleDetailBean.getVods() != null && !courseScheduleDetailBean.getVods().isEmpty()) {
                    // Only the first vod is taken. currentVod is cleared for each entity, so an
                    // entity without vods leaves it null.
                    this.currentVod = courseScheduleDetailBean.getVods().get(0);
                }
                int thirdLiveType = courseScheduleDetailBean.getThirdLiveType();
                new Gson().toJson(courseScheduleDetailBean);
                // Entities of one course follow each other; a new course id starts a new group
                if (courseScheduleDetailBean.getCourseId() != j) {
                    dataBean = new OffCourseBean.DataBean();
                    long courseId = courseScheduleDetailBean.getCourseId();
                    dataBean.setTitle(courseScheduleDetailBean.getCourseName());
                    dataBean.setCourseId(courseId);
                    dataBean.setAllNum(courseScheduleDetailBean.getAllNum());
                    // Only the previous course id is compared, so task order decides the grouping.
                    // For example, ids 5, 5, 7, 5 yield three groups: 5, then 7, then 5 again.
                    j = courseId;
                    data.add(dataBean);
                }
                List<OffCourseBean.DataBean.ItemBean> list = dataBean.getItem();
                OffCourseBean.DataBean.ItemBean itemBean = new OffCourseBean.DataBean.ItemBean();
                itemBean.setRoomId(courseScheduleDetailBean.getRoomId());
                itemBean.setName(courseScheduleDetailBean.getName());
                itemBean.setNum(courseScheduleDetailBean.getPositionNum());
                // Size and url come from the download task itself. The other item fields come from
                // the parsed schedule entry.
                itemBean.setSize(absEntity2.getFileSize());
                itemBean.setUrl(absEntity2.getKey());
                itemBean.setScheduleId("" + courseScheduleDetailBean.getCourseScheduleId());
                itemBean.setTeacherName(courseScheduleDetailBean.getTeacherName());
                itemBean.setVideo(courseScheduleDetailBean.getVideo());
                // Vod token, type, id and file name are copied only when thirdLiveType is 3 and
                // the entry had at least one vod.
                if (thirdLiveType == 3 && this.currentVod != null) {
                    itemBean.setToken(this.currentVod.token);
                    itemBean.setVodType(this.currentVod.vodType);
                    itemBean.setVodId(this.currentVod.vodId);
                    itemBean.setFileName(this.currentVod.fileName);
                }
                itemBean.setThirdLiveType(thirdLiveType);
                list.add(itemBean);
                // alreadyNum is rewritten after every add, so it ends equal to the group's item
                // count.
                dataBean.setAlreadyNum(list.size());
            }
        }
        new Gson().toJson(this.courseBean);
        List<OffCourseBean.DataBean> data2 = this.courseBean.getData();
        this.rvList.setLayoutManager(new LinearLayoutManager(this));
        OffCourseListAdapter offCourseListAdapter = new OffCourseListAdapter(data2);
        offCourseListAdapter.setOnItemClickListener(new ActivityCallbackRouter(this, 0));
        this.rvList.setAdapter(offCourseListAdapter);
        // The empty view is placed in the list's parent, so it shows when no group was built.
        offCourseListAdapter.setEmptyView(R.layout.downloadedempty_view, (ViewGroup) this.rvList.getParent());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_course_download);
        this.binding = ButterKnife.bind(this);
        // Registration is guarded because EventBus rejects a subscriber that is already
        // registered. onDestroy mirrors this check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.ivBack.setOnClickListener(new View.OnClickListener() { // from class: com.ralnotro.student.Activity.CourseDownloadedActivity.1
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CourseDownloadedActivity.this.finish();
            }
        });
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setText("已下载课程");
        this.tvTitile.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels network work registered under this activity as tag, before the view binding is
        // released below.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding nulls the bound views and throws if called twice, so onDestroy must stay its
        // only caller.
        this.binding.unbind();
    }

    /**
     * Runs on the main thread with priority 100, so it can rebuild the list directly. Only the
     * action "下载成功" triggers a reload; other commands are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {
        if (command.action.equals("下载成功")) {
            initData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up changes made to the download task list while another
        // screen was in front.
        initData();
    }
}
