/*
 * Lists the items of one downloaded course in sorted order, with a select-all toggle and a delete
 * action that removes local download files. onCreate takes the course data from OffCourseDataCache
 * using the key passed in the intent. If that fails, it falls back to a serialized intent extra,
 * and if both are missing it closes the screen. displayItems is the one list that both adapters
 * read: CourseListAdapter is attached to the list view, and CheckableCourseAdapter holds a checked
 * map keyed by position. onViewClicked keeps that map and each item's own checked flag in step,
 * and delete reads the item flag, removes the files through DownloadManager and drops the item
 * from displayItems and allItems.
 */
package com.ralnotro.student.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.BaseActivity2;
import app.listeners.SortNumExtractor;

import text.StringUtils2;

import videodownload.DownloadHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baijiayun.download.DownloadManager;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.OffCourseBean;
import com.ralnotro.student.utils.OffCourseDataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
  * <h3>描述</h3> ：下载查看课程详情页
 */

public class OffCourseNewActivity extends BaseActivity2 {
    /**
     * 返回
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 当前title
     */
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    /**
     * 编辑
     */
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.line)
    View line;
    /**
     * 清除输入
     */
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    /**
     * 查找
     */
    @BindView(R.id.et_course_search)
    EditText etSearch;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    /**
     * 全选
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * 删除
     */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.lv_list)
    ListView rvList;

    public boolean editMode;
    public DownloadManager downloadManager;
    public ProgressDialog loadingDialog;

    public String title;
    public long courseId;

    /**
     * Adapter attached to rvList in onCreate; it renders displayItems as plain rows without
     * checkboxes.
     */
    public OffCourseNewActivity.CourseListAdapter listAdapter;
    /**
     * Holds checkedStates keyed by row position in displayItems; onViewClicked updates this map
     * together with each item's checked flag.
     */
    public CheckableCourseAdapter checkAdapter;
    /**
     * Rows rendered by both adapters; CheckableCourseAdapter keeps this same ArrayList instance,
     * so removals made here during delete are what it shows.
     */
    public final ArrayList<OffCourseBean.DataBean.ItemBean> displayItems = new ArrayList<>();
    /**
     * The list returned by dataBean.getItem(), sorted in place in onCreate; delete removes items
     * from it as well as from displayItems.
     */
    public List<OffCourseBean.DataBean.ItemBean> allItems;
    public OffCourseBean.DataBean dataBean;
    /**
     * True means the next tv_all click selects every row and the label reads 全选; each click flips
     * it.
     */
    public boolean allSelected = true;

    public Unbinder unbinder;

    /**
     * Sends result code 100 back to the calling screen before closing; iv_back clicks also end up
     * here through onViewClicked.
     */
    @Override
    public final void onBackPressed() {
        setResult(100);
        finish();
    }


    /**
     * @Description activity创建
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_course);
        // Must run before any @BindView field is used below; the returned Unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(OffCourseNewActivity.this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage("加载中...");
        loadingDialog.dismiss();

        // 优先从静态缓存读取
        String cacheKey = getIntent().getStringExtra("offCourseDataCacheKey");
        OffCourseBean.DataBean cachedBean;
        // 读取缓存时与缓存类的其他访问同步
        synchronized (OffCourseDataCache.class) {
            // A missing intent extra gives a null key, and the lookup is skipped instead of
            // querying the map with null.
            cachedBean = (cacheKey == null) ? null : OffCourseDataCache.dataCache.get(cacheKey);
        }
        dataBean = cachedBean;
        // 如果缓存不存在，再尝试 Intent
        if (dataBean == null) {
            dataBean = (OffCourseBean.DataBean) getIntent().getSerializableExtra("dataBean");
        }

        // Neither the cache nor the intent supplied data; the return is needed because finish()
        // does not stop the rest of onCreate from running, and everything below assumes dataBean
        // is non-null.
        if (dataBean == null) {
            Toast.makeText(this,"课程数据已失效，请返回后重试" , Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        title = getIntent().getStringExtra("title");
        courseId = dataBean.getCourseId();
        allItems = dataBean.getItem();
        // Sorts ascending by the int key SortNumExtractor computes per item; this must happen
        // before the copy into displayItems so the rows appear in sorted order.
        Collections.sort(allItems, Comparator.comparingInt(
                new SortNumExtractor(0)));
        // 再放进展示列表
        displayItems.addAll(allItems);

        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvLeftTitle.setText("编辑");
        tvLeftTitle.setOnClickListener(new EditToggleListener(this));
        editMode=true;
        ivClearInput.setOnClickListener(new ClearSearchClickListener(this));
        etSearch.addTextChangedListener(new OffCourseSearchWatcher2(this));
        // Seeds checkedStates with one false entry for each item present at this moment.
        checkAdapter = new CheckableCourseAdapter(displayItems);
        listAdapter = new CourseListAdapter();
        rvList.setAdapter(listAdapter);
        rvList.setOnItemClickListener(new OffCourseItemClickListener(this));
        // When onCreate returns early for missing data, this line never runs and downloadManager
        // stays null, which is why onDestroy checks it.
        downloadManager = DownloadHelper.getDownloadManager(getApplicationContext());
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            downloadManager.unregisterNetReceiver();
        }
        if (unbinder != null) {
            // Nulled after unbinding because the binding's unbind throws IllegalStateException if
            // called a second time.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({ R.id.iv_back, R.id.tv_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Used only to count the rows selected by select-all for the delete label.
        ArrayList<Integer> selectedPosition = new ArrayList();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_all:
                // Example with 5 rows and allSelected true: positions 0 to 4 are marked checked in
                // both the map and the items, the label becomes 删除（5）, and allSelected becomes
                // false so the next click clears them.
                if (allSelected) {
                    tvAll.setText("取消全选");
                    allSelected = false;
                    for (int i = 0; i < displayItems.size(); i++) {
                        // The map drives checkbox display in CheckableCourseAdapter while the item
                        // flag is what delete reads, so both must be set.
                        checkAdapter.checkedStates.put(i, true);
                        displayItems.get(i).setChecked(true);
                        selectedPosition.add(i);
                    }
                    tvDelete.setText("删除（"+selectedPosition.size()+"）");
                    checkAdapter.notifyDataSetChanged();
                } else {
                    tvAll.setText("全选");
                    allSelected = true;
                    for (int i = 0; i < displayItems.size(); i++) {
                        checkAdapter.checkedStates.put(i, false);
                        displayItems.get(i).setChecked(false);
                    }
                    tvDelete.setText("删除（0）");
                    checkAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.tv_delete:
                ArrayList<OffCourseBean.DataBean.ItemBean> piList = new ArrayList<OffCourseBean.DataBean.ItemBean>();
                // An explicit Iterator lets itr.remove drop the current item while looping without
                // a ConcurrentModificationException.
                Iterator<OffCourseBean.DataBean.ItemBean> itr = displayItems.iterator();
                while(itr.hasNext()) {
                    OffCourseBean.DataBean.ItemBean pi = itr.next();
                    if (pi.isChecked()) {
                        // vodType 1 finds the task by room id parsed as a long, and vodType 2 by
                        // video id; items of any other type delete no files but are still removed
                        // from both lists. Long.parseLong throws NumberFormatException on a
                        // non-numeric room id.
                        if (pi.getVodType() == 1) {
                            downloadManager.getTaskByRoom(Long.parseLong(pi.getRoomId()), -1L)
                                    .deleteFiles();
                        } else if (pi.getVodType() == 2){
                            downloadManager.getTaskByVideoId(pi.getVodId())
                                    .deleteFiles();
                        }
                        // Removed by object from the sorted master list so it no longer holds
                        // deleted items.
                        allItems.remove(pi);
                        itr.remove();
                    }
                }
                // Rows shift up after removals, so every old position is cleared to keep a stale
                // check from landing on another item; the remaining items already have isChecked
                // false because every checked one was removed.
                for (int i = 0; i < checkAdapter.checkedStates.size(); i++) {
                    checkAdapter.checkedStates.put(i, false);
                }
                tvDelete.setText("删除（0）");
                checkAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Renders each row from displayItems with its name, a 1-based index, and the size and teacher
     * name.
     */
    public final class CourseListAdapter extends BaseAdapter {


        @Override
        public final int getCount() {
            return displayItems == null ? 0 : displayItems.size();
        }

        @Override
        public final Object getItem(int i) {
            return displayItems.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Row ids are just positions, so an id does not follow an item when the list changes.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // ViewHolder 模式，缓存 findViewById 结果
            ViewHolder holder;
            if (view == null) {
                // Inflated with the application context and no parent; the holder is stored as the
                // view tag so recycled rows skip the lookups.
                view = View.inflate(AppContext.appContext, R.layout.item_offcoursedetail, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) view.findViewById(R.id.tv_tittle);
                holder.teacherView = (TextView) view.findViewById(R.id.tv_teacher);
                holder.indexView = (TextView) view.findViewById(R.id.iv_myImageView);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            OffCourseBean.DataBean.ItemBean item = displayItems.get(i);
            holder.titleView.setText(item.getName());
            // Position 0 shows "1".
            holder.indexView.setText(String.valueOf(i + 1));
            // Two integer divisions truncate: 5,500,000 bytes gives 5,371, then 5, so the text
            // starts "5M   "; anything under 1,048,576 bytes shows 0M.
            long sizeMb = item.getSize() / 1024 / 1024;
            StringUtils2.setMetaText(
                    new StringBuilder().append(sizeMb).append("M").append("   "),
                    TextUtils.isEmpty(item.getTeacherName()) ? "" : item.getTeacherName(),
                    holder.teacherView);

            return view;
        }

    }

    /**
     * Shared by both adapters; checkBox is filled only in editor rows and stays null for
     * CourseListAdapter rows.
     */
    public static final class ViewHolder {
        public TextView titleView;
        public TextView teacherView;
        public TextView indexView;
        public CheckBox checkBox;
    }

    /**
     * Same row layout as CourseListAdapter plus a checkbox whose state comes from checkedStates
     * instead of the item.
     */
    public final class CheckableCourseAdapter extends BaseAdapter {
        public final ArrayList<OffCourseBean.DataBean.ItemBean> items;
        public final java.util.HashMap<Integer, Boolean> checkedStates;
        public CheckableCourseAdapter(ArrayList<OffCourseBean.DataBean.ItemBean> items) {
            this.items = items;
            // Entries exist only for the positions present at construction; the clear-all loop in
            // onViewClicked resets existing keys without adding any.
            checkedStates = new java.util.HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                checkedStates.put(i, false);
            }
        }
        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = View.inflate(AppContext.appContext, R.layout.item_offcoursedetail_editor, null);
                viewHolder.checkBox = view.findViewById(R.id.rb);
                viewHolder.titleView = view.findViewById(R.id.tv_tittle);
                viewHolder.teacherView = view.findViewById(R.id.tv_teacher);
                viewHolder.indexView = view.findViewById(R.id.iv_myImageView);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            OffCourseBean.DataBean.ItemBean itemBean = items.get(i);
            viewHolder.titleView.setText(itemBean.getName());
            viewHolder.indexView.setText(String.valueOf(i + 1));
            long sizeMb = itemBean.getSize() / 1024 / 1024;
            StringUtils2.setMetaText(
                    new StringBuilder().append(sizeMb).append("M").append("   "),
                    TextUtils.isEmpty(itemBean.getTeacherName()) ? "" : itemBean.getTeacherName(),
                    viewHolder.teacherView);
            //获取记录CheckBox状态的HashMap
            viewHolder.checkBox.setChecked(checkedStates.get(i));
            return view;
        }
    }



}
