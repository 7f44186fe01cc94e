package com.ralnotro.student.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;
import app.resources.ViewIds;
import com.ralnotro.student.modle.MyCourseBean;
import com.ralnotro.student.modle.OffCourseBean;

import app.model2.Command;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import net.jalvovia.HttpManager;

import videodownload.DownloadHelper;

/**
 * Shows finished downloads as one row per course, rebuilt from the download manager on every
 * resume and on each download-success event.
 */
public class CourseDownloadedNewFragment extends Fragment {

    @BindView
    RecyclerView rvList;
    public OffCourseListAdapter adapter;
    public OffCourseListActivity activity;
    public Unbinder unbinder;
    public OffCourseBean offCourseBean = new OffCourseBean();
    public DownloadManager downloadManager;
    public static final Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OffCourseListActivity; any other context throws ClassCastException
        // here.
        activity = (OffCourseListActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coursedownload, container, false);
        unbinder = ButterKnife.b(view, this);
        // The guard keeps EventBus from being registered twice, which it rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        downloadManager = DownloadHelper.getDownloadManager(AppContext.appContext);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OffCourseListAdapter(new ArrayList<OffCourseBean.DataBean>());
        adapter.setOnItemClickListener(new ActivityCallbackRouter(this, 23));
        rvList.setAdapter(adapter);
        // The empty view is added to the list's parent, so the binding must have set rvList before
        // this line.
        adapter.setEmptyView(R.layout.downloadedempty_view, (ViewGroup) rvList.getParent());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpManager.InstanceHolder.instance.cancel(this);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (downloadManager != null) downloadManager.unregisterNetReceiver();
        // With the adapter null, initData returns at once until the view is created again, so a
        // late event cannot touch a destroyed list.
        adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up downloads that finished while this page was hidden.
        initData();
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public void initData() {
        // Does nothing before onCreateView has run and after onDestroyView.
        if (downloadManager == null || adapter == null) return;

        // A new bean replaces the old one on every call, so a course whose downloads are gone
        // drops out of the list.
        OffCourseBean newBean = new OffCourseBean();
        List<DownloadTask> tasks = downloadManager.getAllTasks();
        if (tasks != null && !tasks.isEmpty()) {
            // Finished downloads grouped by course, in task order
            LinkedHashMap<Long, OffCourseBean.DataBean> grouped = new LinkedHashMap<>();
            for (DownloadTask task : tasks) {
                DownloadModel downloadInfo = task == null ? null : task.getVideoDownloadInfo();
                // Only finished tasks that carry course metadata in extraInfo are listed.
                if (downloadInfo == null || task.getTaskStatus() != TaskStatus.Finish || isBlank(downloadInfo.extraInfo)) continue;

                // Malformed extraInfo skips only that task instead of aborting the whole rebuild.
                try {
                    MyCourseBean.DataBean.CourseScheduleDetailBean detail = gson.fromJson(downloadInfo.extraInfo, MyCourseBean.DataBean.CourseScheduleDetailBean.class);
                    if (detail == null) continue;

                    long courseId = detail.getCourseId();
                    // Keyed by course id in first-seen order: tasks A1, B1, A2 give row A with 2
                    // items, then row B with 1.
                    OffCourseBean.DataBean course = grouped.get(courseId);
                    if (course == null) {
                        course = new OffCourseBean.DataBean();
                        course.setTitle(detail.getCourseName());
                        course.setCourseId(detail.getCourseId());
                        course.setAllNum(detail.getAllNum());
                        grouped.put(courseId, course);
                    }
                    List<OffCourseBean.DataBean.ItemBean> items = course.getItem();
                    items.add(buildItem(task, downloadInfo, detail));
                    // alreadyNum counts the finished videos, while allNum comes from the first
                    // task seen for the course.
                    course.setAlreadyNum(items.size());
                } catch (RuntimeException exception) {
                    exception.getMessage();
                }
            }
            newBean.setData(new ArrayList<>(grouped.values()));
        }

        offCourseBean = newBean;
        adapter.setNewData(offCourseBean.getData());
        gson.toJson(offCourseBean);
    }

    /**
     * Maps one finished task and its parsed schedule detail onto a list item.
     */
    public static OffCourseBean.DataBean.ItemBean buildItem(DownloadTask task, DownloadModel downloadInfo, MyCourseBean.DataBean.CourseScheduleDetailBean detail) {
        OffCourseBean.DataBean.ItemBean item = new OffCourseBean.DataBean.ItemBean();
        item.setSignalVideoModel(task.getSignalDownloadInfo());
        item.setVideoModel(downloadInfo);
        item.setVodId((int) downloadInfo.videoId);
        item.setToken(downloadInfo.videoToken);
        item.setName(detail.getName());
        item.setRoomId(detail.getRoomId());
        item.setNum(detail.getPositionNum());
        item.setSize(task.getTotalLength());
        item.setUrl(downloadInfo.url);
        item.setScheduleId(String.valueOf(detail.getCourseScheduleId()));
        item.setTeacherName(detail.getTeacherName());
        item.setVideo(detail.getVideo());

        // Playback params take priority, then video params, then the first vod's type
        int vodType;
        // Blank playback params with non-blank video params give 2; both blank and no vods give 0.
        if (!isBlank(detail.getPlaybackParams())) vodType = 1;
        else if (!isBlank(detail.getVideoParams())) vodType = 2;
        else {
            List<MyCourseBean.DataBean.CourseScheduleDetailBean.Vods> vods = detail.getVods();
            vodType = vods == null || vods.isEmpty() ? 0 : vods.get(0).vodType;
        }
        item.setVodType(vodType);
        item.setThirdLiveType(detail.getThirdLiveType());
        return item;
    }

    /**
     * Runs on the main thread because initData updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command command) {
        // Only this action triggers a rebuild; every other command is ignored.
        if (command != null && "下载成功".equals(command.action)) {
            initData();
        }
    }

    /**
     * Each row shows the course title, its count of downloaded videos and their combined size.
     */
    public class OffCourseListAdapter extends BaseQuickAdapter<OffCourseBean.DataBean, BaseViewHolder> {

        public OffCourseListAdapter(ArrayList<OffCourseBean.DataBean> objects) {
            super(R.layout.item_offcourse, objects);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @Nullable OffCourseBean.DataBean item) {
            List<OffCourseBean.DataBean.ItemBean> items = item.getItem();
            // The size is the sum of every item's total length in the course.
            long size = 0L;
            for (OffCourseBean.DataBean.ItemBean itemBean : items) {
                size += itemBean.getSize();
            }
            helper.setText(ViewIds.tv_tittle, item.getTitle());
            helper.setText(ViewIds.tv_des, "已下载视频:" + items.size());
            helper.setText(ViewIds.tv_size, formatBytes(size));
        }
    }

    /**
     * Under 1 MiB shows "0M". Under 1 GiB shows whole MiB, truncated: 5,500,000 bytes gives "5M".
     * From 1 GiB it shows up to three decimals: 1,610,612,736 bytes gives "1.5G". Locale.CHINA
     * keeps the decimal separator a dot on any device locale.
     */
    private static String formatBytes(long bytes) {
        if (bytes <= 0) return "0B";
        if (bytes < 1024 * 1024) return "0M";
        // 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int.
        if (bytes < 1024 * 1024 * 1024) {
            long mbCount = bytes / (1024 * 1024);
            return mbCount + "M";
        }
        return new DecimalFormat("0.###G", DecimalFormatSymbols.getInstance(Locale.CHINA)).format((double) bytes / (1024.0 * 1024.0 * 1024.0));
    }
}
