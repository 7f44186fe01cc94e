/*
 * Runs the course download screen. It has two tabs, whose titles are in tabTitles and whose
 * fragments are in fragments, shown through a ViewPager. When external storage is mounted it also
 * shows the free space in red. onCreate binds the views first, then builds the fragment list
 * before creating the adapter, and then attaches the tab layout. Unless the "type" extra is 1, it
 * scans the Aria download tasks, cancels each unfinished one and deletes its partial video file.
 * TabPagerAdapter and updateDownloadingTitle share the fragments and tabTitles arrays, so changing
 * a title in place and re-attaching the pager updates the tab text.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.dispatch3.ClickDispatcher;
import app.ui2.StoragePaths;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.AbsEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Fragment.CourseDownloadedNewFragment;
import com.ralnotro.student.Fragment.CourseDownloadingFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyCourseBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import util.LogUtil2;
import pager.BasePagerAdapter;
import videodownload.DownloadHelper;

import java.util.ArrayList;
import java.util.List;

public class OffCourseListActivity extends BaseActivity2 {
    /**
     * Used when the intent has no "type" extra, so onCreate scans tasks instead of opening the
     * second tab.
     */
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.sl_tab_layout)
    SlidingTabLayout slTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.fl_course_size)
    FrameLayout flCourseSize;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    /**
     * Index i here must match tabTitles[i]. The adapter reads both arrays, and a fragment beyond
     * the second would overrun tabTitles in getPageTitle.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final String[] tabTitles = new String[]{"已下载", "下载中"};
    /**
     * type comes from the intent, and onCreate copies it into mode. setEditMode does nothing
     * unless mode is 1.
     */
    public int type;
    public int mode;
    public boolean editing = false;
    public int currentTab;

    /**
     * Sorts tasks by state: 1 counts as finished and any other state as unfinished. Tasks whose
     * string is null or empty go into neither list and are left alone. Example: three tasks with
     * states 1, 0 and 1 and non-empty strings give two finished and one unfinished, the unfinished
     * one is cancelled, and the left title is shown.
     */
    public final void loadDownloadedTasks() {
        List<AbsEntity> allTasks = Aria.download(this).getTotleTaskList();
        ArrayList<AbsEntity> downloadedTasks = new ArrayList<>();
        ArrayList<AbsEntity> downloadingTasks = new ArrayList<>();

        for (AbsEntity task : allTasks) {
            if (task.getStr() != null && !task.getStr().equals("")) {
                if (task.getState() == 1) {
                    downloadedTasks.add(task);
                } else {
                    downloadingTasks.add(task);
                }
            }
        }
        // Unfinished downloads are cancelled and their partial files removed
        for (AbsEntity task : downloadingTasks) {
            String str = task.getStr();
            if (str != null && !str.isEmpty()) {
                // The partial file is found through the first vod, so a detail without vods is
                // only cancelled.
                MyCourseBean.DataBean.CourseScheduleDetailBean detailBean = new Gson().fromJson(str, MyCourseBean.DataBean.CourseScheduleDetailBean.class);
                // The cancel comes before the vods check, so every unfinished task is cancelled
                // even when no file can be located.
                Aria.download(this).load(task.getKey()).cancel(true);
                if (detailBean.getVods() == null || detailBean.getVods().isEmpty()) {
                    continue;
                }
                // The first vod's id is turned into a string and then into a file name under the
                // video download directory.
                String vodId = detailBean.getVods().get(0).vodId + "";
                FileUtil.deleteFile(StoragePaths.videoDownloadDir + LogUtil2.toFileName(vodId));
            }
        }

        // Only whether any finished task exists matters here; it decides whether the left title
        // appears.
        if (downloadedTasks.isEmpty()) {
            tvLeftTitle.setVisibility(View.GONE);
        } else {
            tvLeftTitle.setVisibility(View.VISIBLE);
            tvLeftTitle.setText("历史下载");
        }
    }

    /**
     * Both branches give the same format, for example 3 gives "下载中(3)" and 0 gives "下载中(0)". The
     * array is then passed to the tab layout again so the new text shows.
     */
    public final void updateDownloadingTitle(int count) {
        if (count != 0) {
            tabTitles[1] = "下载中(" + count + ")";
        } else {
            tabTitles[1] = "下载中(0)";
        }
        slTabLayout.setViewPager(vp, tabTitles);
    }

    /**
     * visible sets whether the left title shows. editing picks its text: "取消" while editing,
     * otherwise "编辑". In mode 1 onCreate skips loadDownloadedTasks, so this method is what sets
     * that title in the code shown.
     */
    public final void setEditMode(boolean visible, boolean editing) {
        if (mode != 1) return;
        this.editing = editing;
        tvLeftTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvLeftTitle.setText(editing ? "取消" : "编辑");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_course_list);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing.
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        mode = type;

        DownloadHelper.getDownloadManager(AppContext.appContext);

        // If storage is not mounted, the whole size frame is hidden instead of showing a value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            long usableSpace = Environment.getExternalStorageDirectory().getUsableSpace();
            String string = Formatter.formatFileSize(OffCourseListActivity.this.getApplicationContext(), usableSpace);
            // The formatted size goes into a font tag, so Html.fromHtml renders only the number in
            // #FF4242.
            String sizeHtml = "<font color='#FF4242'>" + string + "</font>";
            tvDes.setText(Html.fromHtml("可用空间" + sizeHtml));
        } else {
            flCourseSize.setVisibility(View.GONE);
        }

        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("课程下载");
        ivBack.setOnClickListener(new ClickDispatcher(this, 28));

        // The order matches tabTitles: index 0 is the downloaded list and index 1 is the
        // downloading list.
        fragments.add(new CourseDownloadedNewFragment());
        fragments.add(new CourseDownloadingFragment());

        // The adapter must be set before setViewPager so the tab layout finds the pages and their
        // titles.
        vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        slTabLayout.setViewPager(vp, tabTitles);

        // Type 1 opens the downloading tab directly and skips the scan, so unfinished tasks are
        // not cancelled on that path.
        if (type == 1) {
            slTabLayout.setCurrentTab(1);
        } else {
            loadDownloadedTasks();
        }

        // The page and left-title listeners are added after the first tab is chosen.
        vp.addOnPageChangeListener(new CoursePageChangeListener(this));
        tvLeftTitle.setOnClickListener(new ActionClickListener(this, 11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inner class, so it reads the activity's current fragments and tabTitles each time it is
     * asked instead of keeping copies.
     */
    public final class TabPagerAdapter extends BasePagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
