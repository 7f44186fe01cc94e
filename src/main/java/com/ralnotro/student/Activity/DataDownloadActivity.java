/*
 * Lists a course's handouts as file items and folder items, and runs their PDF downloads through
 * Aria. onCreate binds the views, registers this activity with Aria and requests the course's
 * items with parentId 0. bindItemView draws a row from an item's type, size and downloadState.
 * Aria events arrive in updateTaskProgress. It has the adapter copy task state into matching items
 * through updateItemState and redraw, then refreshes any open search sheet. The search sheet calls
 * back into onResultBound, onResultSelected and onResultLongClick, so its rows use the same
 * drawing and download flow as the list.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.arialyy.aria.core.download.DownloadReceiver;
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
import app.listeners.SearchActionListener;
import app.listener.BackClickAction;
import app.room.ActionRunnable;
import text.EditTextUtils;
import app.ui2.AppUtils;
import app.ui2.DialogFactory;
import util.LogUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DataDownloadActivity extends BaseActivity2
        implements HandoutSearchBottomSheet.OnResultListener {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.et_data_search)
    EditText etDataSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.tv_data_search)
    TextView tvDataSearch;
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    /**
     * Can be null; updateTaskProgress checks for that before refreshing the list.
     */
    public DataDownloadAdapter adapter;
    public List<NewDataDownloadBean.CourseDatumItem> dataList;
    public ArrayList<NewDataDownloadBean.CourseDatumItem> items;
    /**
     * Read from the "courseId" intent extra, with 0 when the extra is absent. It is passed on to
     * the search sheet and to the folder screen.
     */
    public long courseId;

    /**
     * itemType 1 marks a file and any other value marks a folder. For a file, downloadState 1
     * shows the progress text, 2 shows the open icon, and any other value shows the download icon.
     */
    public final void bindItemView(View view, final NewDataDownloadBean.CourseDatumItem item) {
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDes = view.findViewById(R.id.tv_des);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        ImageView ivNext = view.findViewById(R.id.iv_next);
        View line = view.findViewById(R.id.line);
        tvTitle.setText(item.getName());
        line.setVisibility(item.isShowDivider() ? View.VISIBLE : View.GONE);

        if (item.getItemType() == 1) {
            ivIcon.setImageResource(R.drawable.data_pdf);
            // The size string is scaled by 1024 before formatting, e.g. "12.5" becomes 12800. A
            // null value is shown as "0"; a non-numeric value makes parseDouble throw.
            tvDes.setText("大小：" + CommonUtil.formatFileSize(Double.parseDouble(item.getFileSize() == null ? "0" : item.getFileSize()) * 1024));
            if (item.getDownloadState() == 1) {
                tvProgress.setVisibility(View.VISIBLE);
                ivNext.setVisibility(View.GONE);
                tvProgress.setText(item.getProgressText());
            } else {
                tvProgress.setVisibility(View.GONE);
                ivNext.setVisibility(View.VISIBLE);
                ivNext.setImageResource(item.getDownloadState() == 2 ? R.drawable.play_pdf :
                        R.drawable.download_pdf);
            }
        } else {
            ivIcon.setImageResource(R.drawable.data_dir);
            tvDes.setText("共" + item.getFileCount() + "个文件");
            tvProgress.setVisibility(View.GONE);
            ivNext.setVisibility(View.VISIBLE);
            ivNext.setImageResource(R.drawable.picture_icon_more);
        }

        // File icons are fixed at a 32dp square and folder icons wrap their content. This is set
        // on every bind because recycled views keep the previous item's size.
        ViewGroup.LayoutParams p = ivIcon.getLayoutParams();
        int iconSize = item.getItemType() == 1 ? AppUtils.dpToPx(view.getContext(), 32.0F) :
                ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = p.width = iconSize;
        ivIcon.setLayoutParams(p);
    }

    /**
     * Returns null for a null or empty URL. Otherwise it returns the documents directory plus the
     * encoded URL name plus ".pdf".
     */
    public final String getPdfPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            File dir = AppUtils.getDocumentsDir();
            String fileName = LogUtil2.encodeName(url) + ".pdf";
            return dir.getAbsolutePath() + File.separator + fileName;
        }
    }

    /**
     * With no active network, only a toast is shown. Otherwise a confirm dialog shows the network
     * type and the size. fileSize must parse as a number, or parseDouble throws before the dialog
     * appears; onResultLongClick replaces a null size with "0" first.
     */
    public final void confirmDownload(final String fileSize, final String url) {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            Toast.makeText(getApplicationContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            // Only the WIFI type is labelled WIFI; every other active network type is labelled as
            // mobile data.
            String msg = "您当前处于" + (ConnectivityManager.TYPE_WIFI == networkInfo.getType() ? "WIFI" : "移动数据") + "网络，该讲义大小："
                    + CommonUtil.formatFileSize(Double.parseDouble(fileSize) * 1024) + "，是否下载？";
            MaterialDialog.Builder dlg = DialogFactory.createOkCancelDialog(this, msg);
            dlg.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public final void onClick(MaterialDialog dialog, DialogAction which) {
                    dismissProgressDialog();
                    // Because this activity is registered with Aria in onCreate, progress events
                    // for this download reach updateTaskProgress through the listener proxy.
                    Aria.download(DataDownloadActivity.this)
                            .load(url)
                            .setDownloadPath(getPdfPath(url))
                            .start();
                    dialog.dismiss();
                }
            }).onNegative(new DismissCallback()).show();
        }
    }

    /**
     * Finds the sheet by the same tag that searchHandouts uses. If no sheet is showing, nothing
     * happens.
     */
    public final void refreshSearchSheet() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("handout_search");
        if (fragment instanceof HandoutSearchBottomSheet) {
            ((HandoutSearchBottomSheet) fragment).refreshDownloadState();
        }
    }

    /**
     * An empty keyword stops with a toast before the keyboard is hidden. The course id and keyword
     * reach the sheet only through its argument bundle.
     */
    public final void searchHandouts() {
        String keyword = EditTextUtils.getText(etDataSearch);
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入讲义名称进行搜索", Toast.LENGTH_SHORT).show();
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(etDataSearch.getWindowToken(), 0);
        }

        // Returning while a sheet with this tag exists prevents a second sheet from being stacked
        // on repeated searches.
        if (getSupportFragmentManager().findFragmentByTag("handout_search") != null) {
            return;
        }

        HandoutSearchBottomSheet sheet = new HandoutSearchBottomSheet();
        Bundle args = new Bundle();
        args.putLong("course_id", courseId);
        args.putString("keyword", keyword);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "handout_search");
    }

    /**
     * Runs for every forwarded download event. A null task, entity or adapter skips only the list
     * refresh; the search sheet is still refreshed.
     */
    public final void updateTaskProgress(DownloadTask task) {
        if (task != null && task.getEntity() != null && adapter != null) {
            adapter.refreshTask(task.getEntity());
        }
        refreshSearchSheet();
    }

    // Maps the download task's state onto the item: 1 = in progress, 2 = downloaded, 0 = none.
    public final void updateItemState(NewDataDownloadBean.CourseDatumItem item, AbsEntity entity) {
        // Any state not listed leaves the item unchanged. State 1 keeps the old progress text, but
        // bindItemView shows the text only for downloadState 1. For example, entity state 4 at 45
        // percent gives downloadState 1 and "45%".
        int state = entity.getState();
        switch (state) {
            case 3:
            case 4:
            case 5:
            case 6:
                item.setDownloadState(1);
                item.setProgressText(entity.getPercent() + "%");
                break;
            case 7:
            case 0:
                item.setDownloadState(0);
                item.setProgressText(null);
                break;
            case 1:
                item.setDownloadState(2);
                break;
            default:
        }
    }

    /**
     * Scans every Aria task in order and applies the first one whose key equals the item's key.
     * With no match, the item keeps its current state.
     */
    @Override
    public final void onResultSelected(NewDataDownloadBean.CourseDatumItem item) {
        DownloadReceiver receiver = Aria.download(this);
        List<AbsEntity> allList = receiver.getTotleTaskList();
        for (AbsEntity entity : allList) {
            if (entity != null && entity.getKey() != null
                    && entity.getKey().equals(item.getKey())) {
                updateItemState(item, entity);
                break;
            }
        }
    }

    /**
     * ButterKnife.bind must come before any use of the bound view fields. Registering with Aria
     * here pairs with the unRegister in onDestroy.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_download);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", 0L);
        Aria.download(this).register();

        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("资料下载");
        tvDataSearch.setOnClickListener(new BackClickAction(this, 29));
        etDataSearch.setOnEditorActionListener(new SearchActionListener(this, 0));

        HttpParams params = new HttpParams();
        params.put("courseId", courseId, new boolean[0]);
        // The empty boolean arrays pass no replace flag to put. parentId 0 together with the
        // course id selects the items fetched for this screen.
        params.put("parentId", 0, new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.school.example/api/celery/courseDatum/info", params).tag(this)).execute(new DataDownloadCallback(this, this));
    }

    @Override
    public final void onDestroy() {
        // Unregistering before the superclass teardown stops Aria from delivering events to a
        // destroyed activity.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * For a file already downloaded (state 2), a background ActionRunnable is started with the URL
     * and size and true is returned. For a file not yet downloaded, the confirm dialog opens and
     * false is returned. For a folder, DataSubDownloadActivity opens with the course id, datum id
     * and name, and true is returned.
     */
    @Override
    public final boolean onResultLongClick(final NewDataDownloadBean.CourseDatumItem item) {
        if (item.getItemType() == 1) {
            String url = item.getKey();
            // The null check guards confirmDownload, which would otherwise fail parsing a null
            // size.
            String fileSize = item.getFileSize() == null
                    ? "0" : item.getFileSize();
            if (item.getDownloadState() == 2) {
                new Thread(new ActionRunnable(this, 3, url, fileSize)).start();
            } else {
                confirmDownload(fileSize, url);
                return false;
            }
        } else {
            Intent intent = new Intent(DataDownloadActivity.this,
                    DataSubDownloadActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseDatumId", item.getCourseDatumId());
            intent.putExtra("fileName", item.getName());
            startActivity(intent);
        }
        return true;
    }

    @Override
    public final void onResultBound(View itemView, NewDataDownloadBean.CourseDatumItem item) {
        bindItemView(itemView, item);
    }

    /**
     * Holds the same list instance it hands to BaseQuickAdapter, so state changes made in
     * refreshTask show up at the next redraw.
     */
    public final class DataDownloadAdapter extends BaseQuickAdapter {
        public final List<NewDataDownloadBean.CourseDatumItem> items;

        public DataDownloadAdapter(ArrayList items) {
            super(R.layout.item_scholar_data, items);
            this.items = items;
        }

        /**
         * Updates every item whose key matches, so duplicate keys are all updated. It then redraws
         * the whole list even when nothing matched or the entity is null. The synchronized
         * modifier serializes calls on this adapter.
         */
        public final synchronized void refreshTask(DownloadEntity entity) {
            for (NewDataDownloadBean.CourseDatumItem item : items) {
                if (entity != null && entity.getKey() != null
                        && entity.getKey().equals(item.getKey())) {
                    updateItemState(item, entity);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            bindItemView(helper.itemView, (NewDataDownloadBean.CourseDatumItem) item);
        }
    }
}
