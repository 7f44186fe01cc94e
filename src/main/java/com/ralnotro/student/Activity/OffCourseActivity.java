/*
 * Lists the downloaded lessons of one course and lets the user either play a lesson or switch to
 * an edit mode to select and delete lessons. onCreate takes the course data from a static cache by
 * key, or else from the intent, sorts its lessons, and copies them into itemList, which backs both
 * the display adapter and the editor adapter. onItemClick either starts playback, unpacking a
 * downloaded archive first when one exists, or toggles a row's check box and refreshes the
 * select-all and delete labels. onViewClicked handles back, select all and delete; delete cancels
 * downloads, removes files, and drops the rows from both lesson lists.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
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

import util.LogUtil2;
import app.support.StringHelper;
import text.StringUtils2;
import app.listeners.BaseActivity2;
import app.listeners.OffCourseItemClickListener;
import app.listeners.UnzipTask;
import app.ui2.CommonUtils;
import app.ui2.StoragePaths;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.arialyy.aria.core.Aria;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.OffCourseBean;
import com.ralnotro.student.utils.OffCourseDataCache;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 课程缓存列表展示页面
 */
public class OffCourseActivity extends BaseActivity2 {

    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitle;
    @BindView
    View line;
    @BindView
    TextView tvLeftTitle;
    @BindView
    ImageView ivClearInput;
    @BindView
    EditText etSearch;
    @BindView
    RelativeLayout topLinearLayout;

    public Unbinder unbinder;
    public String title;
    public long courseId;
    public DetailAdapter detailAdapter;
    /**
     * Built over itemList itself, so rows removed from itemList also disappear from the editor.
     */
    public EditorAdapter editorAdapter;
    public ProgressDialog progressDialog2;
    @BindView
    ListView rvList;
    @BindView
    TextView tvAll;
    @BindView
    TextView tvDelete;
    @BindView
    LinearLayout llBtn;
    /**
     * The lesson list as held by dataBean; itemList is a separate copy, so deletions must remove
     * from both.
     */
    public List<OffCourseBean.DataBean.ItemBean> items;
    public OffCourseBean.DataBean dataBean;
    /**
     * True while tapping a row plays it; false puts onItemClick into check-box toggling.
     */
    public boolean playMode;

    /**
     * Sorted copy of items that every adapter and click handler indexes by position.
     */
    public final ArrayList itemList = new ArrayList();
    /**
     * True when the next tv_all click should check all rows, false when it should clear them.
     */
    public boolean selectAll = true;

    public void onBackPressed() {
        // Result code 100 is set on every back exit, both from the hardware key and from the
        // iv_back button.
        setResult(100);
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_off_course);
        unbinder = ButterKnife.bind(this);
        progressDialog2 = new ProgressDialog(this);
        progressDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog2.setCanceledOnTouchOutside(false);
        progressDialog2.setProgressStyle(0);//风火轮形式
        progressDialog2.setMessage("加载中...");
        // The dialog is created once and reused; it is shown only while a downloaded video is
        // being unpacked.
        progressDialog2.dismiss();

        // 1. Intent & cacheKey
        Intent intent = getIntent();
        // The key may be absent, and a null key skips the map lookup.
        String cacheKey = intent.getStringExtra("offCourseDataCacheKey");

        // 2. 从静态缓存 Map 中获取 DataBean
        Map<String, OffCourseBean.DataBean> cacheMap = OffCourseDataCache.cache;
        OffCourseBean.DataBean cachedBean;
        // The shared static map is read under the cache class lock.
        synchronized (OffCourseDataCache.class) {
            if (cacheKey == null) {
                cachedBean = null;
            } else {
                cachedBean = OffCourseDataCache.cache.get(cacheKey);
            }
        }
        this.dataBean = cachedBean;

        // 3. 如果缓存未命中，再从 Intent 取一次
        if (cachedBean == null) {
            this.dataBean = (OffCourseBean.DataBean) intent.getSerializableExtra("dataBean");
        }

        // 4. 两处均拿不到，提示并退出
        if (this.dataBean == null) {
            Toast.makeText(OffCourseActivity.this, "课程数据已失效，请返回后重试", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here stops onCreate before any view setup, since every later step reads
            // dataBean.
            return;
        }


        this.title = getIntent().getStringExtra("title");
        this.courseId = this.dataBean.getCourseId();
        List list = this.dataBean.getItem();
        this.items = list;
        // Sorts dataBean's list in place by ascending sortNum before the copy, so itemList gets
        // the same order; for example, sortNums 3, 1, 2 become 1, 2, 3.
        Collections.sort(list, Comparator.comparingInt(OffCourseBean.DataBean.ItemBean::getSortNum));
        ArrayList arrayList = this.itemList;
        arrayList.addAll(this.items);
        topLinearLayout.setBackgroundResource(R.color.white);
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvLeftTitle.setText("编辑");
        // Starts in play mode, with the left title offering edit.
        playMode = true;
        tvLeftTitle.setOnClickListener(new OffCourseEditClickListener(this));
        ivClearInput.setOnClickListener(new SearchClearListener(this));
        etSearch.addTextChangedListener(new OffCourseSearchWatcher(this));
        // The editor adapter starts with every position unchecked; only the detail adapter is
        // attached to the list here.
        this.editorAdapter = new EditorAdapter(arrayList);
        DetailAdapter detailAdapter2 = new DetailAdapter();
        this.detailAdapter = detailAdapter2;
        rvList.setAdapter(detailAdapter2);
        rvList.setOnItemClickListener(new OffCourseItemClickListener(this));
    }


    /**
     * Handles a tapped row by its position in itemList; what the tap does depends on playMode.
     */
    public static void onItemClick(OffCourseActivity offCourseCaheDetailActivity, View view, int position) {
        if (offCourseCaheDetailActivity.playMode) {
            ArrayList arrayList = offCourseCaheDetailActivity.itemList;
            OffCourseBean.DataBean.ItemBean bean = (OffCourseBean.DataBean.ItemBean) arrayList.get(position);
            String roomId = bean.getRoomId();
            String url = bean.getUrl();
            // the file name is parsed but not used
            url.substring(url.lastIndexOf("/") + 1, Math.max(url.lastIndexOf("/") + 1, url.lastIndexOf(".")));
            String name = bean.getName();
            String scheduleId = bean.getScheduleId();
            // scheduleId must be a decimal number; otherwise Long.parseLong throws
            // NumberFormatException before any playback path is reached.
            long parseLong = Long.parseLong(scheduleId);
            // Only lessons with thirdLiveType 3 have a playback path; taps on other types do
            // nothing.
            if (bean.getThirdLiveType() == 3) {
                int vodId = bean.getVodId();
                int vodType = bean.getVodType();
                String token = bean.getToken();
                boolean fileExists;
                String input = StringHelper.buildFileName(vodId, "");

                // The archive path is the video download directory followed by a name built from
                // vodId.
                String input2 = StringHelper.appendToString(new StringBuilder(), StoragePaths.videoDownloadDir, input);
                try {
                    // A failed existence check counts as no file, which falls through to direct
                    // playback.
                    fileExists = new File(input2).exists();
                } catch (Exception e) {
                    fileExists = false;
                }
                if (fileExists) {
                    offCourseCaheDetailActivity.progressDialog2.show();
                    // While unpacking runs, the dialog stays up and the method returns without
                    // starting playback.
                    new UnzipTask(offCourseCaheDetailActivity, vodId).execute(new Void[0]);
                    Toast.makeText(offCourseCaheDetailActivity.getApplicationContext(), "正在解压视频,请耐心等待", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when no archive exists; any dialog left showing is dismissed before
                // playback starts.
                Dialog dialog = offCourseCaheDetailActivity.progressDialog2;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // vodType 1 and 2 use different player entry points; any other vodType starts
                // nothing.
                if (vodType == 1) {
                    CommonUtils.startPlayback(offCourseCaheDetailActivity, roomId, token, offCourseCaheDetailActivity.courseId, Long.parseLong(scheduleId), vodId, name, offCourseCaheDetailActivity.title);
                } else if (vodType == 2) {
                    CommonUtils.playOfflineVideo(offCourseCaheDetailActivity, roomId, offCourseCaheDetailActivity.courseId, parseLong, vodId, token, name, offCourseCaheDetailActivity.title);
                }
            }
        } else {
            // Edit mode needs rows built by EditorAdapter, since only its holder sets checkBox.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            viewHolder.checkBox.toggle();
            // The check state is stored both in the editor map and on the bean; delete reads the
            // bean flag.
            offCourseCaheDetailActivity.editorAdapter.checkedStates.put(position, viewHolder.checkBox.isChecked());
            ((OffCourseBean.DataBean.ItemBean) offCourseCaheDetailActivity.itemList.get(position)).setChecked(viewHolder.checkBox.isChecked());
            ArrayList arrayList2 = new ArrayList();
            // Counts checked rows by scanning every bean; for example, 2 of 5 checked gives
            // "删除（2）" and leaves the label at select all.
            for (int i2 = 0; i2 < offCourseCaheDetailActivity.itemList.size(); i2++) {
                if (((OffCourseBean.DataBean.ItemBean) offCourseCaheDetailActivity.itemList.get(i2)).isChecked()) {
                    arrayList2.add(Integer.valueOf(i2));
                }
            }
            // When every row is checked, the button offers to clear them, and selectAll becomes
            // false so the next tap unchecks all.
            if (arrayList2.size() == offCourseCaheDetailActivity.itemList.size()) {
                offCourseCaheDetailActivity.tvAll.setText("取消全选");
                offCourseCaheDetailActivity.selectAll = false;
            } else {
                offCourseCaheDetailActivity.tvAll.setText("全选");
                offCourseCaheDetailActivity.selectAll = true;
            }
            offCourseCaheDetailActivity.tvDelete.setText("删除（" + arrayList2.size() + "）");
        }
    }

    public void onDestroy() {
        super.onDestroy();
        Unbinder unbinder2 = unbinder;
        // Releases the ButterKnife bindings made in onCreate.
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
    }

    public class DetailAdapter extends BaseAdapter {
        public DetailAdapter() {
        }

        /**
         * Counts from itemList, so deleted rows vanish on the next refresh.
         */
        public int getCount() {
            ArrayList arrayList = itemList;
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        public Object getItem(int i) {
            return itemList.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                // Rows are inflated against the application context with no parent; the holder is
                // stored as the view tag so recycled rows skip the lookups.
                view = View.inflate(AppContext.instance, R.layout.item_offcoursedetail, null);
                viewHolder = new ViewHolder();
                viewHolder.title = view.findViewById(R.id.tv_tittle);
                viewHolder.teacher = view.findViewById(R.id.tv_teacher);
                viewHolder.num = view.findViewById(R.id.iv_myImageView);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            OffCourseBean.DataBean.ItemBean itemBean = (OffCourseBean.DataBean.ItemBean) itemList.get(i);
            viewHolder.title.setText(itemBean.getName());
            viewHolder.num.setText(itemBean.getNum());
            // The size is divided by 1024 twice and shown with an M suffix, then passed along with
            // the teacher name, or an empty string when there is none, to fill the teacher line.
            StringUtils2.setSizeAndTeacher(new StringBuilder().append(itemBean.getSize() / 1024 / 1024).append("M   "), TextUtils.isEmpty(itemBean.getTeacherName()) ? "" : itemBean.getTeacherName(), viewHolder.teacher);
            return view;
        }
    }

    /**
     * One holder type serves both adapters; checkBox stays null in rows from DetailAdapter.
     */
    public static final class ViewHolder {
        public CheckBox checkBox;
        public TextView num;
        public TextView teacher;
        public TextView title;
    }

    public final class EditorAdapter extends BaseAdapter {
        /**
         * Keyed by row position; the constructor adds a false entry for every index so that
         * getView can unbox without a missing key.
         */
        public final HashMap<Integer, Boolean> checkedStates;
        /**
         * The same list object as itemList, passed in from onCreate.
         */
        public final ArrayList items2;

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        public EditorAdapter(ArrayList arrayList) {
            this.items2 = arrayList;
            this.checkedStates = new HashMap();
            for (int i = 0; i < arrayList.size(); i++) {
                this.checkedStates.put(i, false);
            }
        }

        public int getCount() {
            List list = items2;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        public Object getItem(int i) {
            return items2.get(i);
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(AppContext.instance, R.layout.item_offcoursedetail_editor, null);
                viewHolder = new ViewHolder();
                viewHolder.title = view.findViewById(R.id.tv_tittle);
                viewHolder.teacher = view.findViewById(R.id.tv_teacher);
                viewHolder.num = view.findViewById(R.id.iv_myImageView);
                viewHolder.checkBox = view.findViewById(R.id.rb);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            OffCourseBean.DataBean.ItemBean itemBean = (OffCourseBean.DataBean.ItemBean) items2.get(i);
            viewHolder.title.setText(itemBean.getName());
            viewHolder.num.setText(itemBean.getNum());
            StringUtils2.setSizeAndTeacher(new StringBuilder().append(itemBean.getSize() / 1024 / 1024).append("M   "), TextUtils.isEmpty(itemBean.getTeacherName()) ? "" : itemBean.getTeacherName(), viewHolder.teacher);
            // Unboxes the stored state, so a position with no entry in checkedStates would throw
            // here.
            viewHolder.checkBox.setChecked(checkedStates.get(i).booleanValue());
            return view;
        }
    }

    /**
     * Dispatches by view id; ids other than back, tv_all and tv_delete fall through with no
     * effect.
     */
    @OnClick
    public void onViewClicked(View view) {
        ArrayList arrayList = new ArrayList();
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
            return;
        }
        int i = 0;
        if (id == R.id.tv_all) {
            if (this.selectAll) {
                this.tvAll.setText("取消全选");
                this.selectAll = false;
                // Sets both the map entry and the bean flag for each row and counts them for the
                // delete label; for example, 4 rows give "删除（4）".
                for (; i < itemList.size(); i++) {
                    this.editorAdapter.checkedStates.put(i, true);
                    ((OffCourseBean.DataBean.ItemBean) itemList.get(i)).setChecked(true);
                    arrayList.add(Integer.valueOf(i));
                }
                this.tvDelete.setText("删除（" + arrayList.size() + "）");
                this.editorAdapter.notifyDataSetChanged();
            } else {
                this.tvAll.setText("全选");
                this.selectAll = true;
                for (int i2 = 0; i2 < itemList.size(); i2++) {
                    this.editorAdapter.checkedStates.put(i2, false);
                    ((OffCourseBean.DataBean.ItemBean) this.itemList.get(i2)).setChecked(false);
                }
                this.tvDelete.setText("删除（0）");
                this.editorAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_delete) {
            // All running downloads are stopped before any file is removed.
            Aria.download(this).stopAllTask();
            // Removing through the iterator lets rows leave itemList during the loop without a
            // ConcurrentModificationException.
            Iterator it = this.itemList.iterator();
            while (it.hasNext()) {
                OffCourseBean.DataBean.ItemBean itemBean = (OffCourseBean.DataBean.ItemBean) it.next();
                if (itemBean.isChecked()) {
                    String safeKey = LogUtil2.toSafeKey(itemBean.getScheduleId() + "");
                    String str = itemBean.getVodId() + "";
                    String roomId = itemBean.getRoomId();
                    String url = itemBean.getUrl();
                    if (itemBean.getThirdLiveType() == 3) {
                        if (itemBean.getFileName() != null) {
                            Aria.download(this).load(url).cancel(true);
                        } else {
                            Aria.download(this).load(url).cancel(true);
                        }
                        // The file removed is the download directory followed by toSafeKey applied
                        // to the vodId text.
                        FileUtil.deleteFile(StoragePaths.videoDownloadDir + LogUtil2.toSafeKey(str + ""));
                    }
                    // items is a separate list from itemList, so the bean is also removed from it
                    // by object.
                    this.items.remove(itemBean);
                    it.remove();
                }
            }
            // checkedStates keeps its original keys after deletion, so this resets all of them,
            // covering every index the shorter list still uses.
            for (; i < this.editorAdapter.checkedStates.size(); i++) {
                this.editorAdapter.checkedStates.put(i, false);
            }
            this.tvAll.setText("全选");
            this.selectAll = true;
            this.tvDelete.setText("删除（0）");
            // Only the editor adapter is refreshed after deletion.
            this.editorAdapter.notifyDataSetChanged();
        }
    }
}
