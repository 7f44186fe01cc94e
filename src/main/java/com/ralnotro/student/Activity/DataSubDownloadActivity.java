/*
 * Lists a course's files and folders, drives file downloads through Aria, and keeps each row's
 * state in step with Aria's task list. onCreate issues a GET for courseId and, when set, a parent
 * id; items and adapter are checked for null wherever they are read. Download state reaches items
 * in three ways: listener events through the proxy, a one-second polling loop that runs between
 * onResume and onPause, and user choices in confirmMobileDownload. All three write into the static
 * taskStates cache keyed by task key. The refresh code falls back to that cache when Aria's entity
 * state is outside the active set. The handout search sheet draws its rows with bindItemView and
 * is refreshed after each update.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsEntity;
import com.arialyy.aria.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewDataDownloadBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.EditorActionListener;
import app.listener.ViewClickDispatcher;
import app.dispatch.TaskRunnable;
import util.LogUtil2;
import text.StringUtils2;
import app.ui2.AppUtils;
import app.ui2.DialogFactory;
import text.EditTextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DataSubDownloadActivity extends BaseActivity2 implements HandoutSearchBottomSheet.OnResultListener {

    @BindView
    TextView tvTitile;
    @BindView
    ImageView ivBack;
    @BindView
    RelativeLayout topLinearLayout;
    @BindView
    View line;
    @BindView
    RecyclerView ryList;
    @BindView
    EditText etDataSearch;
    @BindView
    TextView tvDataSearch;

    /**
     * These three come from the launching intent; the longs default to 0, and a null fileName
     * selects the fixed title.
     */
    public long courseId;
    public String fileName;
    public long courseDatumId;

    public List<NewDataDownloadBean.CourseDatumItem> displayItems;
    /**
     * refreshDownloadStates returns early while this is null or empty; its items are updated in
     * place rather than replaced.
     */
    public ArrayList<NewDataDownloadBean.CourseDatumItem> items;
    public DownloadAdapter2 adapter;

    public final Handler handler = new Handler();
    /**
     * A single instance, so removeCallbacks cancels exactly the posts made with it.
     */
    public final RefreshRunnable refreshRunnable = new RefreshRunnable();

    /**
     * Static, so the cache outlives each screen and is shared by nested instances opened for
     * subfolders, as well as by saveTaskState and putTaskState.
     */
    public static final ConcurrentHashMap<String, ProgressState> taskStates = new ConcurrentHashMap<>();

    /**
     * Immutable pair of state code and percent; each update replaces the whole entry.
     */
    public static final class ProgressState {
        public final int state;
        public final int percent;
        public ProgressState(int state, int percent) { this.state = state; this.percent = percent; }
    }

    // ========================================================================
    // Static helpers
    // ========================================================================

    public static AbsEntity findEntityByKey(String key, List entityList) {
        // A linear scan returns the first entity whose key equals key; a null list, no match or a
        // null key all give null. Each element is cast to AbsEntity, so the list must hold only
        // entities.
        if (entityList == null) return null;
        for (Object obj : entityList) {
            AbsEntity entity = (AbsEntity) obj;
            if (entity != null && entity.getKey() != null && entity.getKey().equals(key)) return entity;
        }
        return null;
    }

    // Maps an Aria task state to the item's status and progress text.
    public static void applyTaskState(NewDataDownloadBean.CourseDatumItem item, int state, int percent) {
        // State 1 gives status 2 with "100%", and states 2 to 6 give status 1 with the percent.
        // States 0 and 7 reset the item to status 0 with no text; unknown states leave it
        // untouched. Example: state 5 at 42 percent gives status 1 with "42%".
        switch (state) {
            case 0:
            case 7:
                item.setStatus(0);
                item.setProgressText(null);
                break;
            case 1:
                item.setStatus(2);
                item.setProgressText("100%");
                break;
            case 2:
                item.setStatus(1);
                item.setProgressText(percent + "%");
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                item.setStatus(1);
                item.setProgressText(percent + "%");
                break;
            default:
                break;
        }
    }

    public static void saveTaskState(DownloadTask task) {
        if (task == null || TextUtils.isEmpty(task.getKey())) return;
        int percent = task.getPercent();
        // State 1 is stored as 100 percent whatever the task reports, which matches the "100%"
        // text applyTaskState shows for it.
        if (task.getState() == 1) percent = 100;
        taskStates.put(task.getKey(), new ProgressState(task.getState(), percent));
    }

    public static void putTaskState(int state, int percent, String key) {
        if (!TextUtils.isEmpty(key)) taskStates.put(key, new ProgressState(state, percent));
    }

    // ========================================================================
    // Lifecycle
    // ========================================================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_download);
        ButterKnife.bind(this);

        courseId = getIntent().getLongExtra("courseId", 0);
        courseDatumId = getIntent().getLongExtra("courseDatumId", 0);
        fileName = getIntent().getStringExtra("fileName");

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        if (fileName == null) {
            tvTitile.setText("资料下载");
        } else {
            tvTitile.setText(fileName);
        }

        tvDataSearch.setOnClickListener(new ViewClickDispatcher(this, 29));
        etDataSearch.setOnEditorActionListener(new EditorActionListener(this, 2));

        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        // A courseDatumId of 0 leaves parentId out, so the request carries only courseId.
        if (courseDatumId != 0L) params.put("parentId", courseDatumId);
        ((GetRequest) ImageRequests.get("https://api.studyhub.example/api/celery/courseDatum/info", params)
                .tag(this)).execute(new DataDownloadCallback2(this, this));
    }

    @Override
    public final void onPause() {
        // Stops the polling loop; otherwise the runnable would keep reposting itself while the
        // screen is hidden.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this activity with Aria so the listener proxy starts forwarding task events.
        Aria.download(this).register();
        // Removing first keeps a single loop running even if onResume repeats without a pause in
        // between.
        handler.removeCallbacks(refreshRunnable);
        // Refreshes at once so rows are current on return, then hands over to the one-second loop.
        refreshDownloadStates();
        handler.postDelayed(refreshRunnable, 1000);
    }

    @Override
    public final void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @OnClick
    public void onViewClicked() { finish(); }

    public final void onSearchClicked() {
        String keyword = EditTextUtils.getText(etDataSearch);
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入讲义名称进行搜索", Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(etDataSearch.getWindowToken(), 0);

        // If a sheet is already shown under this tag, a second one is not opened, for example
        // after a double tap.
        if (getSupportFragmentManager().findFragmentByTag("handout_search") != null) return;
        HandoutSearchBottomSheet sheet = new HandoutSearchBottomSheet();
        Bundle args = new Bundle();
        args.putLong("course_id", courseId);
        args.putString("keyword", keyword);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "handout_search");
    }

    // ========================================================================
    // Callbacks from callback classes
    // ========================================================================

    @Override
    public final void onResultBound(View itemView, NewDataDownloadBean.CourseDatumItem item) {
        bindItemView(itemView, item);
    }

    @Override
    public final boolean onResultLongClick(NewDataDownloadBean.CourseDatumItem item) {
        // File type 1 is a file to download or open; any other type is a folder, which opens a new
        // instance of this screen.
        if (item.getFileType() == 1) {
            String key = item.getKey();
            String size = item.getSize() != null ? item.getSize() : "0";
            // Status 2, which applyTaskState sets for state 1, starts a TaskRunnable with kind 3
            // on a new thread and returns true. Other statuses go through the confirmation dialog
            // and return false.
            if (item.getStatus() == 2) {
                new Thread(new TaskRunnable(this, 3, key, size)).start();
                return true;
            } else {
                confirmMobileDownload(size, key);
            }
            return false;
        } else {
            Intent intent = new Intent(this, DataSubDownloadActivity.class);
            intent.putExtra("courseId", this.courseId);
            // The item's datum id becomes the new screen's courseDatumId, which its request sends
            // as parentId; the item's name becomes the title.
            intent.putExtra("courseDatumId", item.getDatumId());
            intent.putExtra("fileName", item.getName());
            startActivity(intent);
            return true;
        }
    }

    @Override
    public final void onResultSelected(NewDataDownloadBean.CourseDatumItem item) {
        // Makes the same choice as refreshDownloadStates, but for one item: an entity in the
        // active set wins and is cached. Otherwise the cached state is used, and the entity only
        // when nothing is cached.
        List ariaList = Aria.download(this).getTotleTaskList();
        AbsEntity entity = findEntityByKey(item.getKey(), ariaList);
        if (entity == null || !isActiveState(entity)) {
            ProgressState ps = taskStates.get(item.getKey());
            if (ps != null) { applyTaskState(item, ps.state, ps.percent); return; }
            // With neither a cache entry nor an entity, the item keeps its current state.
            if (entity != null) { applyEntityState(item, entity); }
            return;
        }
        applyEntityState(item, entity);
        putTaskState(entity.getState(), entity.getPercent(), item.getKey());
    }

    public final void refreshSearchSheet() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("handout_search");
        // The instanceof check also covers the case where no sheet is open, because
        // findFragmentByTag then returns null.
        if (f instanceof HandoutSearchBottomSheet) {
            ((HandoutSearchBottomSheet) f).refreshDownloadState();
        }
    }

    // ========================================================================
    // Refresh Runnable
    // ========================================================================

    class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            // Reposts itself after each run, so it repeats every second until onPause removes it.
            refreshDownloadStates();
            handler.postDelayed(this, 1000);
        }
    }

    public final void refreshDownloadStates() {
        if (items == null || items.isEmpty()) return;
        List ariaList = Aria.download(this).getTotleTaskList();

        for (NewDataDownloadBean.CourseDatumItem item : items) {
            AbsEntity entity = findEntityByKey(item.getKey(), ariaList);
            // Example: an entity in state 2 at 60 percent is applied and cached as (2, 60). An
            // entity in state 4 is skipped here, and a cached (4, 0), written when the download
            // started, gives status 1 with "0%".
            if (entity != null && isActiveState(entity)) {
                applyEntityState(item, entity);
                putTaskState(entity.getState(), entity.getPercent(), item.getKey());
            } else {
                ProgressState ps = taskStates.get(item.getKey());
                if (ps != null) applyTaskState(item, ps.state, ps.percent);
                else if (entity != null) applyEntityState(item, entity);
            }
        }
        // One notify redraws every row, since the items were changed in place.
        if (adapter != null) adapter.notifyDataSetChanged();
        refreshSearchSheet();
    }

    // ========================================================================
    // Aria Download Listener
    // ========================================================================

    public final void onTaskUpdate(DownloadTask task) {
        saveTaskState(task);
        if (task != null && task.getEntity() != null && adapter != null) adapter.onEntityUpdated(task.getEntity());
        refreshSearchSheet();
    }

    // ========================================================================
    // Helpers
    // ========================================================================

    public final void bindItemView(View convertView, NewDataDownloadBean.CourseDatumItem item) {
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvDes = (TextView) convertView.findViewById(R.id.tv_des);
        TextView tvProgress = (TextView) convertView.findViewById(R.id.tv_progress);
        ImageView ivNext = (ImageView) convertView.findViewById(R.id.iv_next);
        View line = convertView.findViewById(R.id.line);

        tvTitle.setText(item.getName());
        line.setVisibility(item.isShowDivider() ? View.VISIBLE : View.GONE);

        if (item.getFileType() == 1) {
            ivIcon.setImageResource(R.drawable.data_pdf);
            // The size string is read as kilobytes and multiplied by 1024 before formatting, so
            // "512" becomes 524288 bytes; a non-numeric size throws NumberFormatException.
            double sizeBytes = Double.parseDouble(item.getSize() != null ? item.getSize() : "0") * 1024;
            tvDes.setText("大小：" + CommonUtil.formatFileSize(sizeBytes));
            // Status 1 shows the progress text instead of the arrow; status 2 shows the open icon
            // and any other status shows the download icon.
            if (item.getStatus() == 1) {
                tvProgress.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.GONE);
                tvProgress.setText(item.getProgressText());
            } else {
                tvProgress.setVisibility(View.GONE);
                ivNext.setVisibility(View.VISIBLE);
                ivNext.setImageResource(item.getStatus() == 2
                        ? R.drawable.play_pdf : R.drawable.download_pdf);
            }
        } else {
            ivIcon.setImageResource(R.drawable.data_dir);
            tvDes.setText("共" + item.getFileCount() + "个文件");
            tvProgress.setVisibility(View.GONE);
            ivNext.setVisibility(View.VISIBLE);
            ivNext.setImageResource(R.drawable.picture_icon_more);
        }

        // Files get a fixed 32 dp icon and folders get -2, which is
        // ViewGroup.LayoutParams.WRAP_CONTENT. Both sizes are set on every bind because a recycled
        // view can switch between file and folder.
        int size = item.getFileType() == 1 ? AppUtils.dpToPx(convertView.getContext(), 32.0F) : -2;
        ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
        lp.height = size;
        lp.width = size;
        ivIcon.setLayoutParams(lp);
    }

    public final void confirmMobileDownload(String sizeKb, String key) {
        Context ctx = getApplicationContext();
        NetworkInfo info = ((ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Without an active network, only a toast is shown and no dialog opens.
        if (info == null) {
            Toast.makeText(ctx.getApplicationContext(), "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }

        // The message names Wi-Fi for TYPE_WIFI and mobile data for any other type, followed by
        // the size read as kilobytes, as in bindItemView.
        StringBuilder msg = StringUtils2.newBuilder("您当前处于",
                        (ConnectivityManager.TYPE_WIFI == info.getType()) ? "WIFI" : "移动数据",
                        "网络，该讲义大小：")
                .append(CommonUtil.formatFileSize(Double.parseDouble(sizeKb) * 1024))
                .append("，是否下载？");

        MaterialDialog.Builder dialog = DialogFactory.createOkCancelDialog(this, msg.toString());
        dialog.v = new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(MaterialDialog dialog, DialogAction which) {
                dismissProgressDialog();
                // The entity is looked up again when the user confirms, since its state may have
                // changed while the dialog was open; no entity gives -1, which falls to the
                // default branch.
                List ariaList = Aria.download(DataSubDownloadActivity.this).getTotleTaskList();
                AbsEntity entity = findEntityByKey(key, ariaList);
                int state = entity != null ? entity.getState() : -1;

                // Each branch that starts or resumes a download caches state 4 and refreshes at
                // once. State 4 is outside the active set, so the row shows progress from the
                // cache before Aria reports.
                switch (state) {
                    case 0:
                    case 7:
                        // States 0 and 7 restart the download from the beginning, so the cached
                        // percent is 0.
                        Aria.download(DataSubDownloadActivity.this).load(key)
                                .setDownloadPath(getDownloadPath(key)).reStart();
                        putTaskState(4, 0, key);
                        refreshDownloadStates();
                        break;
                    case 1:
                        // State 1 does not download again; it starts a TaskRunnable with kind 3,
                        // the same step as a long click on an item with status 2.
                        new Thread(new TaskRunnable(DataSubDownloadActivity.this, 3, key, sizeKb)).start();
                        break;
                    case 2:
                        // Resuming keeps the entity's percent so the row does not drop back to 0;
                        // entity is non-null here because state 2 can only come from it.
                        Aria.download(DataSubDownloadActivity.this).load(key)
                                .setDownloadPath(getDownloadPath(key)).resume();
                        putTaskState(4, entity.getPercent(), key);
                        refreshDownloadStates();
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // States 3 to 6 start nothing; the current state and percent are only
                        // cached and shown.
                        Toast.makeText(DataSubDownloadActivity.this, "文件正在下载中", Toast.LENGTH_SHORT).show();
                        putTaskState(state, entity != null ? entity.getPercent() : 0, key);
                        refreshDownloadStates();
                        break;
                    default:
                        // With no task for this key yet, a new download starts to the path built
                        // from the key.
                        Aria.download(DataSubDownloadActivity.this).load(key)
                                .setDownloadPath(getDownloadPath(key)).start();
                        putTaskState(4, 0, key);
                        refreshDownloadStates();
                        break;
                }
                dialog.dismiss();
            }
        };
        dialog.w = new DismissCallback();
        dialog.h();
    }

    public final String getDownloadPath(String key) {
        if (TextUtils.isEmpty(key)) return null;
        // The file name is derived from the key through toSafeName, so one key always maps to the
        // same PDF in the documents directory; an empty key gives null instead.
        return AppUtils.getDocumentsDir().getAbsolutePath() + File.separator + LogUtil2.toSafeName(key) + ".pdf";
    }

    // States whose progress is taken straight from the Aria entity.
    private boolean isActiveState(AbsEntity entity) {
        // True for states 0, 1, 2 and 7; states 3 to 6 and any other value give false.
        int state = entity.getState();
        return state == 1 || state == 0 || state == 7 || state == 2;
    }

    public final void applyEntityState(NewDataDownloadBean.CourseDatumItem item, AbsEntity entity) {
        applyTaskState(item, entity.getState(), entity.getPercent());
    }

    // ========================================================================
    // Inner adapter
    // ========================================================================

    public final class DownloadAdapter2 extends BaseQuickAdapter<NewDataDownloadBean.CourseDatumItem, BaseViewHolder> {

        public final List<NewDataDownloadBean.CourseDatumItem> items;

        public DownloadAdapter2(ArrayList<NewDataDownloadBean.CourseDatumItem> items) {
            super(R.layout.item_scholar_data, items);
            this.items = items;
        }

        public final synchronized void onEntityUpdated(DownloadEntity entity) {
            // Entities without a key are ignored, since no item could match them.
            if (entity == null || entity.getKey() == null) return;
            // Every item with the entity's key is updated, duplicates included, and then all rows
            // are redrawn once.
            for (NewDataDownloadBean.CourseDatumItem item : this.items) {
                if (entity.getKey().equals(item.getKey())) {
                    applyEntityState(item, entity);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public final void convert(BaseViewHolder helper, NewDataDownloadBean.CourseDatumItem item) {
            bindItemView(helper.itemView, item);
        }
    }
}
