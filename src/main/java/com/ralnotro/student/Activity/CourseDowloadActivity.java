/*
 * Lists a course's lessons for offline download and starts download tasks for them, in one of two
 * modes chosen by the scheduleGroupFlag intent extra. With flag 1 it shows a folder tree in
 * CourseHierarchyView: each resume fetches the folder tree, and each folder's lessons are fetched
 * the first time it is expanded and cached in childrenByGroup before rebuildTree redraws the tree.
 * Any other flag shows a flat RecyclerView of carding beans fetched on resume. A download click
 * builds a key, reserves it in pendingTokens, checks the network, may ask for mobile-data consent
 * in a dialog, then starts a room or vod download through a DownloadReporter observable.
 * downloadedTokens holds tokens that already have tasks and drives the row icons. The search
 * bottom sheet calls back into this activity to search, bind, check and click its rows.
 */
package com.ralnotro.student.Activity;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CourseCardingDownloadBean;
import com.ralnotro.student.modle.CourseScheduleItem;
import com.ralnotro.student.netUrl.ImageRequests;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import app.reporting.DownloadReporter;
import app.listeners.BaseActivity2;
import app.listeners.CourseDownloadDismissListener;
import app.listeners.DialogButtonClickListener;
import app.listeners.CourseDownloadConfirmListener;
import app.listeners.CourseDownloadDismissListener2;
import app.listeners.DownloadDialogClickListener;
import app.listeners.CourseGroupCallback;
import app.listeners.ChapterClickListener;
import app.listeners.EditorActionListener;
import app.ui2.DateFormatter;
import app.ui2.PrefsStore;
import app.callbacks2.SwitchRunnable;
import app.callbacks2.TakePictureResolver;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ActionRunnable;
import app.callbacks.CallbackHub;
import app.listener.BackClickAction;
import app.clicks.ClickDispatcher;
import app.dialog.CardingDownloadDialog;
import apimodel.FolderTreeResponse;
import disposal.ScopeBinder;
import lifecyclescope.LifecycleScopes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import text.EditTextUtils;
import videodownload.DownloadHelper;

public class CourseDowloadActivity extends BaseActivity2 implements CourseScheduleSearchBottomSheet.ItemBindListener, CourseScheduleSearchBottomSheet.ItemSelectableChecker, CourseScheduleSearchBottomSheet.SearchProvider, CourseScheduleSearchBottomSheet.ItemClickListener {
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_look_download)
    TextView tvLookDownload;
    @BindView(R.id.tv_complete_search)
    TextView tvCompleteSearch;
    @BindView(R.id.et_complete_search)
    EditText etCompleteSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.course_hierarchy_view)
    CourseHierarchyView courseHierarchyView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Read from the "courseId" intent extra, 0 when absent; sent with every request and written
     * into the download JSON when a lesson has no course id of its own.
     */
    public long courseId;
    /**
     * Value 1 selects the folder-tree mode; any other value, including the default 0, selects the
     * flat list.
     */
    public int scheduleGroupFlag;
    public DownloadManager downloadManager;
    public CourseCardingAdapter adapter;

    /**
     * Beans for the flat list; search scans only this list.
     */
    public List<CourseCardingDownloadBean.DataBean> cardingBeans = new ArrayList<>();
    public final Gson gson = new Gson();
    /**
     * Lessons of each loaded folder, keyed by folder id; rebuildTree reads it, and a folder with
     * no entry is drawn with no lesson nodes.
     */
    public final HashMap<Long, List<CourseScheduleItem>> childrenByGroup = new HashMap<>();
    /**
     * loadFolderItems sends a request only for a group id found in neither of these sets, so a
     * folder is fetched at most once while its request is in flight or after it has loaded.
     */
    public final HashSet<Long> loadedGroups = new HashSet<>();
    public final HashSet<Long> loadingGroups = new HashSet<>();
    /**
     * Both maps go from a tree node id string to its folder id and are refilled on every
     * rebuildTree; onFolderLoadFailed uses sectionGroups to decide whether a failed folder is a
     * section or a chapter.
     */
    public final HashMap<String, Long> sectionGroups = new HashMap<>();
    public final HashMap<String, Long> chapterGroups = new HashMap<>();
    /**
     * Lesson node id to the item it shows, refilled on every rebuildTree.
     */
    public final HashMap<String, ScheduleItemHolder> lessonItems = new HashMap<>();
    /**
     * Video tokens that already have a task in the download manager, plus tokens added by
     * onDownloadStarted; isDownloaded tests lesson tokens against this set.
     */
    public final HashSet<String> downloadedTokens = new HashSet<>();
    /**
     * Keys of downloads that are being started. Adding a key is the reservation: a second add of
     * the same key returns false, so a repeated tap is ignored. Every path that gives up or
     * finishes has to call releaseKey, or that lesson stays unselectable.
     */
    public final HashSet<String> pendingTokens = new HashSet<>();
    /**
     * Maps each search result item to the carding bean it was built from; it is rebuilt by each
     * search, and items missing from it are handled as schedule items.
     */
    public final HashMap<CourseScheduleItem, CourseCardingDownloadBean.DataBean> itemToBean = new HashMap<>();
    /**
     * When true, downloads start on mobile data without the consent dialog.
     */
    public boolean allowMobileDownload;
    /**
     * Top-level folders of the tree; rebuildTree walks them and buildDownloadJson sums their item
     * counts.
     */
    public ArrayList<FolderTreeResponse.FolderNode> folderNodes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so this result code goes back to the caller however the
        // activity closes, unless a later call replaces it.
        setResult(100);
        setContentView(R.layout.activity_course_dowload);
        ButterKnife.bind(this);
        courseId = getIntent().getLongExtra("courseId", 0);
        scheduleGroupFlag = getIntent().getIntExtra("scheduleGroupFlag", 0);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new BackClickAction(this, 27));
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("课程下载");

        tvLookDownload.setText("查看下载");
        tvLookDownload.setOnClickListener(new ClickDispatcher(this, 28));

        tvCompleteSearch.setOnClickListener(new CourseDownloadClickListener(this, 1));
        etCompleteSearch.setOnEditorActionListener(new EditorActionListener(this, 0));

        // The Handler is created on the main thread, so the action runs on the main looper once,
        // 3000 ms after creation.
        new Handler().postDelayed(new SwitchRunnable(this, 11), 3000);
        ivTop.setOnClickListener(new CourseDownloadClickListener(this, 0));

        // Assigned before any download or refreshDownloadedTokens call can run;
        // refreshDownloadedTokens skips its work when this is null.
        downloadManager = DownloadHelper.getDownloadManager(getApplicationContext());
        // Folder mode reuses the flat list's row layout for lessons, so getItemHolder and
        // bindScheduleView work on both kinds of rows.
        if (scheduleGroupFlag == 1) {
            rvList.setVisibility(View.GONE);
            courseHierarchyView.setVisibility(View.VISIBLE);
            courseHierarchyView.setInternalScrollingEnabled(true);
            courseHierarchyView.setLessonItemLayout(R.layout.item_carding_dowload, new ListenerDispatcher(this, 1));
            courseHierarchyView.setOnLessonClickListener(new app.listener3.ListenerDispatcher(this, 6));
            courseHierarchyView.setOnNodeExpandListener(new ChapterClickListener(this));
        } else {
            courseHierarchyView.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Data is reloaded on every resume, so returning from another screen shows current
        // download state. Folder mode rebuilds downloadedTokens from the manager before requesting
        // the tree; flat mode requests the download list with flag=1. Each request is tagged with
        // this activity.
        if (scheduleGroupFlag == 1) {
            refreshDownloadedTokens();
            HttpParams p = new HttpParams();
            p.put("courseId", courseId);
            ImageRequests.get("https://api.example/api/celery/courseGroup/folderTree", p)
                    .tag(CourseDowloadActivity.this)
                    .execute(new CourseGroupCallback(CourseDowloadActivity.this, this));
        } else {
            HttpParams p = new HttpParams();
            p.put("courseId", courseId);
            p.put("flag", "1");
            ImageRequests.get("https://api.example/api/celery/courseSchedule/downloads", p)
                    .tag(CourseDowloadActivity.this)
                    .execute(new CourseDownloadCallback2(CourseDowloadActivity.this, this));
        }
        super.onResume();
        // When external storage is not mounted the space label is hidden; otherwise it shows
        // usable bytes, formatted by Formatter.formatFileSize into a size string such as "1.50
        // GB", wrapped in a red font tag and rendered with Html.fromHtml.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //SD卡不可用
            tvSpace.setVisibility(View.GONE);
        } else {
            //可用
            File path = Environment.getExternalStorageDirectory();
            long totalBlocks = path.getUsableSpace();
            String content = "可用空间<font color='#FF4242'>" + Formatter.formatFileSize(getApplicationContext(), totalBlocks) + "</font>";
            tvSpace.setText(Html.fromHtml(content));
        }
    }

    /**
     * 点击课时下载：检查网络，移动网络下先弹出流量提醒
     */
    public final void onScheduleDownloadClick(CourseScheduleItem item) {
        // Lessons with no playback or video params, and lessons whose token already has a task,
        // are ignored without any message.
        if (!isPlayable(item) || isDownloaded(item)) return;
        String downloadKey = getScheduleKey(item);
        // The key is reserved before the network check, so a second tap while the dialog is open
        // or the request is running returns here. An empty key is never reserved and the click is
        // dropped.
        if (TextUtils.isEmpty(downloadKey) || !pendingTokens.add(downloadKey)) return;
        ConnectivityManager conMan = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan == null ? null : conMan.getActiveNetworkInfo();
        // No active network: the reservation is dropped before the toast, so the lesson can be
        // tapped again later.
        if (netInfo == null) {
            releaseKey(downloadKey);
            Toast.makeText(getApplicationContext(), "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查是否需要显示流量提醒对话框
        if (!allowMobileDownload && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            CardingDownloadDialog cardingDownloadDialog = new CardingDownloadDialog(CourseDowloadActivity.this);
            boolean[] flag = new boolean[1];
            flag[0] = false;
            cardingDownloadDialog.setOnDismissListener(new CourseDownloadDismissListener2(this, flag, downloadKey));
            // 设置对话框监听
            cardingDownloadDialog.noView.setOnClickListener(new DownloadDialogClickListener(cardingDownloadDialog, 0));
            cardingDownloadDialog.okView.setOnClickListener(new app.listeners.CourseDownloadClickListener(this, flag, cardingDownloadDialog, item, downloadKey));
            cardingDownloadDialog.show();
        } else {
            startScheduleDownload(item, downloadKey);
        }
    }

    /**
     * 根据room id或video id和token创建下载任务
     */
    public final void startScheduleDownload(CourseScheduleItem item, String downloadKey) {
        // The checks run again because state can change between the click and a confirmation in
        // the dialog; a lesson that no longer qualifies only releases its key.
        if (!isPlayable(item) || isDownloaded(item)) {
            releaseKey(downloadKey);
            return;
        }
        // The token comes from the playback params when they are set, otherwise from the video
        // params. The source id is a room id in the first case and a video id in the second.
        String token = parseTokenParam(getMediaParams(item));
        long sourceId = hasPlaybackParams(item) ? getRoomId(item) : getVideoId(item);
        // A missing token or a non-positive id is reported with the lesson's context, then the key
        // is released and a toast is shown. Example: playbackParams {"token":"t","roomId":0} with
        // a non-numeric room id gives sourceId 0 and ends here.
        if (TextUtils.isEmpty(token) || sourceId <= 0) {
            DownloadReporter.reportDownloadError("parse_download_credentials",
                    new IllegalArgumentException("invalid_download_source"),
                    DownloadReporter.buildDownloadParams(hasPlaybackParams(item), sourceId, item.getScheduleName(),
                            buildDownloadJson(item)));
            releaseKey(downloadKey);
            showToast2("下载参数无效，请稍后重试");
            return;
        }
        try {
            // The shared "allStop" preference is set to false before each start.
            PrefsStore.getInstance().putBoolean("allStop", false);
            String downloadJson = buildDownloadJson(item);
            if (hasPlaybackParams(item)) {
                startDownloadByRoom(sourceId, token, item.getScheduleName(), downloadJson, downloadKey, null);
            } else {
                startDownloadByVod(sourceId, token, item.getScheduleName(), downloadJson, downloadKey, null);
            }
        } catch (RuntimeException e) {
            showDownloadError(downloadKey, e);
        }
    }

    /**
     * 点击排课下载：检查网络，移动网络下先弹出流量提醒
     */
    public final void onCardingDownloadClick(CourseCardingDownloadBean.DataBean info) {
        // Beans that fail isCardingDownloadable, and beans already marked as having a download,
        // are ignored.
        if (!isCardingDownloadable(info) || info.isHasDownloadList()) return;
        String downloadKey = getCardingKey(info);
        if (TextUtils.isEmpty(downloadKey) || !pendingTokens.add(downloadKey)) return;
        ConnectivityManager conMan = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan == null ? null : conMan.getActiveNetworkInfo();
        if (netInfo == null) {
            releaseKey(downloadKey);
            Toast.makeText(getApplicationContext(), "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike the lesson path, consent is checked before the network type, so with consent a
        // download starts on any connected network.
        if (allowMobileDownload) {
            startCardingDownload(info, downloadKey);
            return;
        }
        // 检查是否需要显示流量提醒对话框
        if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            CardingDownloadDialog cardingDownloadDialog = new CardingDownloadDialog(CourseDowloadActivity.this);
            boolean[] flag = new boolean[1];
            flag[0] = false;
            cardingDownloadDialog.setOnDismissListener(new CourseDownloadDismissListener(this, flag, downloadKey));
            // 设置对话框监听
            cardingDownloadDialog.noView.setOnClickListener(new DialogButtonClickListener(cardingDownloadDialog, 0));
            cardingDownloadDialog.okView.setOnClickListener(new CourseDownloadConfirmListener(this, flag, cardingDownloadDialog, info, downloadKey));
            cardingDownloadDialog.show();
        } else {
            startCardingDownload(info, downloadKey);
        }
    }

    /**
     * Starts a flat-list bean's download from its first vod. Vod type 1 downloads by the bean's
     * room id, and any other type downloads by the vod's own id; both use the vod token. The
     * ActionRunnable built from the bean is passed along so it can run once the download has
     * started.
     */
    public final void startCardingDownload(CourseCardingDownloadBean.DataBean info, String downloadKey) {
        if (!isCardingDownloadable(info) || info.isHasDownloadList()) {
            releaseKey(downloadKey);
            return;
        }
        CourseCardingDownloadBean.DataBean.VodsBean vodsBean = getFirstVod(info);
        if (vodsBean == null) {
            releaseKey(downloadKey);
            return;
        }
        try {
            PrefsStore.getInstance().putBoolean("allStop", false);
            String downloadJson = gson.toJson(info);
            ActionRunnable action = new ActionRunnable(10, this, info);
            if (vodsBean.getVodType() == 1) {
                startDownloadByRoom(info.getRoomId(), vodsBean.getToken(), info.getName(), downloadJson, downloadKey, action);
            } else {
                startDownloadByVod(vodsBean.getVodId(), vodsBean.getToken(), info.getName(), downloadJson, downloadKey, action);
            }
        } catch (RuntimeException e) {
            releaseKey(downloadKey);
            DownloadReporter.reportDownloadError("parse_download_credentials", e, DownloadReporter.buildDownloadParams(
                    vodsBean.getVodType() == 1, vodsBean.getVodType() == 1 ? info.getRoomId() : vodsBean.getVodId(), info.getName(), gson.toJson(info)
            ));
            e.getMessage();
            showToast2("下载参数无效，请稍后重试");
        }
    }

    /**
     * Empty keys are ignored, and removing a key that is not pending has no effect, so extra calls
     * on the same path do no harm.
     */
    public final void releaseKey(String downloadKey) {
        if (TextUtils.isEmpty(downloadKey)) return;
        pendingTokens.remove(downloadKey);
    }

    /**
     * Returns null for a null bean or a null or empty vod list. Only this first vod is ever used
     * for keys, the downloadable check and the start.
     */
    public static CourseCardingDownloadBean.DataBean.VodsBean getFirstVod(CourseCardingDownloadBean.DataBean info) {
        return info == null || info.getVods() == null || info.getVods().isEmpty() ? null
                : info.getVods().get(0);
    }

    @Override
    public final void onItemClick(CourseScheduleItem item, int position) {
        CourseCardingDownloadBean.DataBean carding = itemToBean.get(item);
        if (carding != null) {
            onCardingDownloadClick(carding);
        } else {
            onScheduleDownloadClick(item);
        }
    }

    @Override
    public final boolean isItemSelectable(CourseScheduleItem item, int position) {
        CourseCardingDownloadBean.DataBean carding = itemToBean.get(item);
        if (carding != null) {
            if (!isCardingDownloadable(carding) || carding.isHasDownloadList()) return false;
            String downloadKey = getCardingKey(carding);
            return TextUtils.isEmpty(downloadKey) || !pendingTokens.contains(downloadKey);
        }
        if (!isPlayable(item) || isDownloaded(item)) return false;
        String downloadKey = getScheduleKey(item);
        return TextUtils.isEmpty(downloadKey) || !pendingTokens.contains(downloadKey);
    }

    @Override
    public final ArrayList<CourseScheduleItem> search(int type, String keyword) {
        itemToBean.clear();
        ArrayList<CourseScheduleItem> scheduleItems = new ArrayList<>();
        for (CourseCardingDownloadBean.DataBean bean : cardingBeans) {
            if (bean == null) continue;
            String name = bean.getName();
            String teacherName = bean.getTeacherName();
            boolean matched = (!TextUtils.isEmpty(name) && name.contains(keyword))
                    || (!TextUtils.isEmpty(teacherName) && teacherName.contains(keyword));
            if (!matched) continue;
            try {
                JsonElement element = gson.toJsonTree(bean);
                JsonObject object = element.getAsJsonObject();
                object.addProperty("scheduleName", bean.getName());
                CourseScheduleItem item = gson.fromJson(object, CourseScheduleItem.class);
                scheduleItems.add(item);
                itemToBean.put(item, bean);
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }
        return scheduleItems;
    }

    @Override
    public final void onBindItem(View convertView, CourseScheduleItem item, int position, int keywordType) {
        CourseCardingDownloadBean.DataBean carding = itemToBean.get(item);
        if (carding != null) {
            bindCardingView(convertView, carding);
        } else {
            bindScheduleView(convertView, item, position, true);
        }
    }

    /**
     * An empty token never counts as downloaded.
     */
    public final boolean isDownloaded(CourseScheduleItem item) {
        String token = parseTokenParam(getMediaParams(item));
        return !TextUtils.isEmpty(token) && downloadedTokens.contains(token);
    }

    /**
     * Rebuilds downloadedTokens from the manager's tasks. Tasks in Finish, Downloading, New or
     * Pause add their video token, so those lessons show the downloaded icon and cannot be queued
     * again. Tasks in any other status, and tasks with no info or no token, are left out. The
     * early returns skip the view refresh at the end.
     */
    public final void refreshDownloadedTokens() {
        downloadedTokens.clear();
        if (downloadManager == null) return;
        List<DownloadTask> tasks = downloadManager.getAllTasks();
        if (tasks == null) return;
        for (DownloadTask task : tasks) {
            if (task == null || task.getVideoDownloadInfo() == null
                    || TextUtils.isEmpty(task.getVideoDownloadInfo().videoToken)) continue;
            switch (task.getTaskStatus()) {
                case Finish:
                case Downloading:
                case New:
                case Pause:
                    downloadedTokens.add(task.getVideoDownloadInfo().videoToken);
                    break;
                default:
                    break;
            }
        }
        courseHierarchyView.notifyDataChanged();
    }

    /**
     * A lesson can be downloaded when either params string is not blank in the sense of
     * isNotBlankText.
     */
    public static boolean isPlayable(CourseScheduleItem item) {
        return item != null && (isNotBlankText(item.getPlaybackParams())
                || isNotBlankText(item.getVideoParams()));
    }

    /**
     * Requires thirdLiveType 3, the has-vod flag, and a first vod with a non-empty token.
     */
    public static boolean isCardingDownloadable(CourseCardingDownloadBean.DataBean item) {
        CourseCardingDownloadBean.DataBean.VodsBean vodsBean = getFirstVod(item);
        return item != null && item.getThirdLiveType() == 3 && item.isHasVod() && vodsBean != null
                && !TextUtils.isEmpty(vodsBean.getToken());
    }

    public static boolean hasPlaybackParams(CourseScheduleItem item) {
        return item != null && isNotBlankText(item.getPlaybackParams());
    }

    /**
     * Empty text and the word "null" in any case, surrounded by spaces or not, count as blank.
     * Example: "  NULL " gives false, while "   " gives true because it is not empty and trims to
     * "" rather than "null".
     */
    public static boolean isNotBlankText(String value) {
        return !TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value.trim());
    }

    /**
     * Prefers a positive "roomId" in the playback params JSON and otherwise parses the item's
     * roomId field. A null or non-numeric field makes Long.parseLong throw NumberFormatException,
     * which is caught and gives 0.
     */
    public static long getRoomId(CourseScheduleItem item) {
        long roomId = parseLongParam(item.getPlaybackParams(), "roomId");
        if (roomId > 0) {
            return roomId;
        }
        try {
            return Long.parseLong(item.getRoomId());
        } catch (RuntimeException e) {
            e.getMessage();
            return 0;
        }
    }

    /**
     * Same fallback as getRoomId, except that the JSON is checked for "videoId" first and then
     * "vodId".
     */
    public static long getVideoId(CourseScheduleItem item) {
        long videoId = parseLongParam(item.getVideoParams(), "videoId", "vodId");
        if (videoId > 0) {
            return videoId;
        }
        try {
            return Long.parseLong(item.getVideoId());
        } catch (RuntimeException e) {
            e.getMessage();
            return 0;
        }
    }

    /**
     * Returns the first positive value among the given keys, in order; a null, zero or negative
     * value moves on to the next key. Example: {"videoId":0,"vodId":55} with names videoId, vodId
     * gives 55. Blank input, JSON that is not an object, or a value that cannot be read as a long
     * gives 0.
     */
    public static long parseLongParam(String json, String... names) {
        if (!isNotBlankText(json)) {
            return 0;
        }
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            for (String name : names) {
                if (object.has(name) && !object.get(name).isJsonNull()) {
                    long value = object.get(name).getAsLong();
                    if (value > 0) {
                        return value;
                    }
                }
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
        return 0;
    }

    /**
     * Returns "" for empty input, malformed JSON, input that is not an object, or a missing or
     * JSON-null token. The text "null" parses to JSON null, so getAsJsonObject throws and the
     * catch returns "".
     */
    public static String parseTokenParam(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has("token") && !object.get("token").isJsonNull()
                    ? object.get("token").getAsString() : "";
        } catch (RuntimeException e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Flat-list adapter; its rows use the same binder as carding rows in the search sheet.
     */
    public final class CourseCardingAdapter extends BaseQuickAdapter<CourseCardingDownloadBean.DataBean, BaseViewHolder> {
        public CourseCardingAdapter(List<CourseCardingDownloadBean.DataBean> data) {
            super(R.layout.item_carding_dowload, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, CourseCardingDownloadBean.DataBean item) {
            bindCardingView(helper.itemView, item);
        }
    }

    /**
     * View references of one row, cached as the row's tag by getItemHolder so recycled rows skip
     * findViewById.
     */
    public static final class CourseItemHolder {
        public ImageView icon;
        public TextView title;
        public AutofitTextView num;
        public TextView teacher;
        public TextView time;
        public TextView status;
        public View divider;
    }

    /**
     * Holds the lesson a tree node stands for, stored in lessonItems under the node id.
     */
    public static final class ScheduleItemHolder {
        public final CourseScheduleItem item;

        public ScheduleItemHolder(CourseScheduleItem item) {
            this.item = item;
        }
    }

    /**
     * Keys are "token:" plus the media token when there is one, so a lesson and a carding bean
     * with the same token share one key. Without a token the key is "schedule:" plus the schedule
     * id, and a null item gives "". Example: token "abc" gives "token:abc".
     */
    public static String getScheduleKey(CourseScheduleItem item) {
        String token = parseTokenParam(getMediaParams(item));
        if (!TextUtils.isEmpty(token)) {
            return "token:" + token;
        }
        return item == null ? "" : "schedule:" + item.getCourseScheduleId();
    }

    public static String getCardingKey(CourseCardingDownloadBean.DataBean item) {
        CourseCardingDownloadBean.DataBean.VodsBean vodsBean = getFirstVod(item);
        if (vodsBean != null && !TextUtils.isEmpty(vodsBean.getToken())) {
            return "token:" + vodsBean.getToken();
        }
        return item == null ? "" : "schedule:" + item.getCourseScheduleId();
    }

    /**
     * Playback params win over video params; this choice matches hasPlaybackParams, so token and
     * source id always come from the same params.
     */
    public static String getMediaParams(CourseScheduleItem item) {
        if (item == null) {
            return "";
        }
        return hasPlaybackParams(item) ? item.getPlaybackParams() : item.getVideoParams();
    }

    /**
     * Serializes the lesson and adds name, a courseId fallback, allNum, and the room id or video
     * id; the params of the unused kind are removed. allNum sums the item counts of the top-level
     * folders only, with negative counts taken as 0. Example: counts 5, -1 and 3 give allNum 8.
     */
    public final String buildDownloadJson(CourseScheduleItem item) {
        JsonObject object = gson.toJsonTree(item).getAsJsonObject();
        object.addProperty("name", item.getScheduleName());
        if (item.getCourseId() <= 0) {
            object.addProperty("courseId", courseId);
        }
        int count = 0;
        for (FolderTreeResponse.FolderNode node : folderNodes) {
            if (node != null) {
                count += Math.max(0, node.getItemCount());
            }
        }
        object.addProperty("allNum", count);
        if (hasPlaybackParams(item)) {
            object.addProperty("roomId", getRoomId(item));
            object.remove("videoParams");
        } else {
            object.addProperty("videoId", getVideoId(item));
            object.remove("playbackParams");
        }
        return gson.toJson(object);
    }

    /**
     * Rows are recycled, so status text and visibility are reset on each bind. The icon appears
     * only for downloadable beans and shows downloaded or not from the bean's hasDownloadList
     * flag.
     */
    public static void bindCardingView(View convertView, CourseCardingDownloadBean.DataBean item) {
        convertView.setVisibility(View.VISIBLE);
        CourseItemHolder holder = getItemHolder(convertView);
        holder.title.setText(item.getName());
        holder.num.setText(item.getPositionNum());
        holder.teacher.setText(item.getTeacherName());
        holder.status.setVisibility(View.GONE);
        holder.status.setText("");

        boolean selectable = isCardingDownloadable(item);
        holder.icon.setVisibility(selectable ? View.VISIBLE : View.GONE);
        if (selectable) {
            holder.icon.setImageResource(item.isHasDownloadList()
                    ? R.drawable.ic_carding_hasdownload : R.drawable.ic_carding_notdownload);
        }

        final String startTimeText;
        final String endTimeText;
        holder.time.setVisibility(View.VISIBLE);
        CourseCardingDownloadBean.DataBean.VodsBean vodsBean = getFirstVod(item);
        // Vod type 2 with differing start and end times shows a range such as "2024.01.02 10:00 -
        // 11:30"; every other case shows the end minus start duration formatted by DateFormatter.
        if (vodsBean != null && vodsBean.getVodType() == 2 && item.getStartTime() != item.getEndTime()) {
            startTimeText = DateFormatter.getInstance().format(item.getStartTime(), "yyyy.MM.dd HH:mm");
            endTimeText = DateFormatter.getInstance().format(item.getEndTime(), "HH:mm");
            holder.time.setText(MessageFormat.format("{0} - {1}", startTimeText, endTimeText));
        } else {
            holder.time.setText(DateFormatter.formatDuration(item.getEndTime() - item.getStartTime()));
        }
        holder.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when rlTop is null.
     */
    public static void hideTopBar(CourseDowloadActivity activity) {
        if (activity.rlTop != null) {
            activity.rlTop.setVisibility(View.GONE);
        }
    }

    public final void showToast2(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 展开目录时按需加载该目录下的课时，已加载或正在加载的目录不再重复请求
     */
    public static void loadFolderItems(CourseDowloadActivity activity, long groupId) {
        // Non-positive group ids are ignored. The add on loadingGroups both checks and marks the
        // folder, so while it remains in that set later expands send no request;
        // onFolderLoadFailed removes it on failure so the next expand retries.
        if (groupId <= 0) {
            return;
        }
        if (!activity.loadedGroups.contains(groupId) && activity.loadingGroups.add(groupId)) {
            HttpParams p = new HttpParams();
            p.put("courseId", activity.courseId);
            p.put("groupId", groupId);
            ImageRequests.get("https://api.example/api/celery/courseGroup/folderItems", p)
                    .tag(activity)
                    .execute(new app.listeners.CourseDownloadCallback(activity, activity, groupId));
        }
    }

    /**
     * Rebuilds the whole tree from folderNodes and the cached lessons, clearing the id maps first
     * so no stale ids remain. A content root becomes a section holding its lessons directly. Any
     * other root becomes a section with one chapter per content folder found below it at any
     * depth, which flattens deeper nesting into one chapter level. Folders not loaded yet show no
     * lessons.
     */
    public final void rebuildTree() {
        ArrayList<CourseHierarchy.Section> sections = new ArrayList<>();
        sectionGroups.clear();
        chapterGroups.clear();
        lessonItems.clear();
        for (FolderTreeResponse.FolderNode root : folderNodes) {
            if (root == null) continue;
            String sectionId = "download-folder-section:" + root.getId();
            CourseHierarchy.Section section = new CourseHierarchy.Section(sectionId, root.getName())
                    .progress(root.getLearnedCount(), root.getItemCount())
                    .progressPercent(root.getProgressPercent());
            if (root.isContentNode()) {
                sectionGroups.put(sectionId, root.getId());
                List<CourseScheduleItem> children = childrenByGroup.get(root.getId());
                if (children != null) {
                    for (int i = 0; i < children.size(); i++) {
                        addLessonNode(section, null, root.getId(), children.get(i), i);
                    }
                }
            } else {
                ArrayList<FolderTreeResponse.FolderNode> leaves = new ArrayList<>();
                collectLeafFolders(root.getChildren(), leaves);
                for (FolderTreeResponse.FolderNode leaf : leaves) {
                    String chapterId = "download-folder-chapter:" + leaf.getId();
                    CourseHierarchy.Chapter chapter = new CourseHierarchy.Chapter(chapterId, leaf.getName())
                            .progress(leaf.getLearnedCount(), leaf.getItemCount())
                            .progressPercent(leaf.getProgressPercent());
                    chapterGroups.put(chapterId, leaf.getId());
                    List<CourseScheduleItem> children = childrenByGroup.get(leaf.getId());
                    if (children != null) {
                        for (int i = 0; i < children.size(); i++) {
                            addLessonNode(null, chapter, leaf.getId(), children.get(i), i);
                        }
                    }
                    section.addChapter(chapter);
                }
            }
            sections.add(section);
        }
        courseHierarchyView.setData(sections);
    }

    /**
     * Depth-first search: a content node is added and its children are not visited, while any
     * other node is searched through its children.
     */
    public final void collectLeafFolders(List<FolderTreeResponse.FolderNode> nodes,
                                         ArrayList<FolderTreeResponse.FolderNode> output) {
        for (FolderTreeResponse.FolderNode node : nodes) {
            if (node == null) continue;
            if (node.isContentNode()) {
                output.add(node);
            } else {
                collectLeafFolders(node.getChildren(), output);
            }
        }
    }

    public final void addLessonNode(CourseHierarchy.Section section, CourseHierarchy.Chapter chapter,
                                    long groupId, CourseScheduleItem item, int index) {
        if (item == null) return;
        // The id includes the group, item id, schedule id and list index, so a lesson listed twice
        // in one folder still gets two distinct node ids.
        String lessonId = "download-folder-lesson:" + groupId + ":" + item.getItemId()
                + ":" + item.getCourseScheduleId() + ":" + index;
        CourseHierarchy.Lesson lesson = new CourseHierarchy.Lesson(lessonId, item.getScheduleName())
                .progress(item.getLearnStatus() == 2 ? 100 : item.getLearnProgress())
                .playable(isPlayable(item));
        // When both are given the chapter takes the lesson; rebuildTree passes only one of them.
        if (chapter != null) {
            chapter.addLesson(lesson);
        } else if (section != null) {
            section.addLesson(lesson);
        }
        lessonItems.put(lessonId, new ScheduleItemHolder(item));
    }

    public static CourseItemHolder getItemHolder(View convertView) {
        Object tag = convertView.getTag();
        if (tag instanceof CourseItemHolder) {
            return (CourseItemHolder) tag;
        }
        CourseItemHolder holder = new CourseItemHolder();
        holder.icon = convertView.findViewById(R.id.rb);
        holder.title = convertView.findViewById(R.id.tv_tittle);
        holder.teacher = convertView.findViewById(R.id.tv_size);
        holder.num = convertView.findViewById(R.id.tv_num);
        holder.status = convertView.findViewById(R.id.tv_des);
        holder.time = convertView.findViewById(R.id.tv_teacher);
        holder.divider = convertView.findViewById(R.id.line);
        convertView.setTag(holder);
        return holder;
    }

    public final void bindScheduleView(View convertView, CourseScheduleItem item, int index, boolean showDivider) {
        convertView.setVisibility(View.VISIBLE);
        CourseItemHolder holder = getItemHolder(convertView);
        holder.title.setText(item.getScheduleName());
        // The position number is used when it is positive, otherwise the 1-based list position;
        // example: index 0 with positionNum 0 shows "1".
        holder.num.setText(String.valueOf(item.getPositionNum() > 0 ? item.getPositionNum() : index + 1));
        holder.teacher.setText(item.getTeacherName());
        holder.time.setVisibility(View.VISIBLE);
        if (item.getShowTime() == 1) {
            String startTimeText = DateFormatter.getInstance().format(item.getStartTime(), "yyyy.MM.dd HH:mm");
            String endTimeText = DateFormatter.getInstance().format(item.getEndTime(), "HH:mm");
            holder.time.setText(MessageFormat.format("{0} - {1}", startTimeText, endTimeText));
        } else {
            holder.time.setText(DateFormatter.formatDuration(item.getEndTime() - item.getStartTime()));
        }
        boolean playable = isPlayable(item);
        holder.icon.setVisibility(playable ? View.VISIBLE : View.GONE);
        holder.status.setVisibility(View.GONE);
        holder.status.setText("");
        // Playable lessons show the download icon. Lessons that cannot be played show a status
        // instead: live status 0 shows a red label when the start is today and a grey one
        // otherwise, live status 1 shows a red live label, and any other status shows nothing.
        if (playable) {
            holder.icon.setImageResource(isDownloaded(item)
                    ? R.drawable.ic_carding_hasdownload : R.drawable.ic_carding_notdownload);
        } else if (item.getLiveStatus() == 0) {
            holder.status.setVisibility(View.VISIBLE);
            if (DateFormatter.getInstance().isSameDay(System.currentTimeMillis(), item.getStartTime())) {
                holder.status.setText("今日直播");
                holder.status.setTextColor(Color.parseColor("#FF4242"));
            } else {
                holder.status.setText("未开课");
                holder.status.setTextColor(Color.parseColor("#999999"));
            }
        } else if (item.getLiveStatus() == 1) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("直播中");
            holder.status.setTextColor(Color.parseColor("#FF4242"));
        }
        holder.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * The token is added before the key is released, so from then on the lesson reads as
     * downloaded rather than as free to select. The optional action runs before the tree refresh,
     * and the task is then handed to the download service and the reporter.
     */
    public static void onDownloadStarted(CourseDowloadActivity activity, String token, Runnable action, String downloadKey, DownloadTask downloadTask) {
        activity.downloadedTokens.add(token);
        if (action != null) action.run();
        activity.courseHierarchyView.notifyDataChanged();
        CustomDownloadService.startDownloadService(downloadTask);
        DownloadReporter.startTask(downloadTask);
        activity.releaseKey(downloadKey);
    }

    /**
     * Releases the key, then shows the exception message, or a generic failure text when there is
     * no throwable or its message is empty.
     */
    public final void showDownloadError(String downloadKey, Throwable throwable) {
        releaseKey(downloadKey);
        if (throwable != null) {
            throwable.getMessage();
        }
        Toast.makeText(this, throwable == null || TextUtils.isEmpty(throwable.getMessage())
                ? "添加下载任务失败，请稍后重试" : throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    public final void onFolderLoadFailed(long groupId, String message) {
        // The folder leaves loadingGroups before the finishing check, so a later expand can retry
        // even if the UI step is skipped. A group id that maps to a content root collapses that
        // section; any other id collapses the chapter with that id.
        loadingGroups.remove(groupId);
        if (isFinishing() || isDestroyed()) return;
        String sectionId = "download-folder-section:" + groupId;
        Long rootId = sectionGroups.get(sectionId);
        if (rootId != null && rootId == groupId) {
            courseHierarchyView.collapseSection(sectionId);
        } else {
            courseHierarchyView.collapseChapter("download-folder-chapter:" + groupId);
        }
        showToast2(message);
    }

    /**
     * Unlike collectLeafFolders, this also searches the children of content nodes, so content
     * folders nested under other content folders are collected too.
     */
    public final void collectSectionIds(HashSet<Long> output, List<FolderTreeResponse.FolderNode> nodes) {
        for (FolderTreeResponse.FolderNode node : nodes) {
            if (node == null) continue;
            if (node.isContentNode()) {
                output.add(node.getId());
            }
            collectSectionIds(output, node.getChildren());
        }
    }

    /**
     * The observable delivers results on the main thread and is bound to this activity's lifecycle
     * scope through ScopeBinder. Results go to the first subscriber and errors to the second, each
     * given the download key. The final true selects the room path in createDownloadObservable.
     * Exceptions thrown while building the chain release the key through showDownloadError.
     */
    public final void startDownloadByRoom(Object roomIdObj, String token, String name, String downloadJson, String downloadKey, ActionRunnable action) {
        try {
            DownloadReporter.createDownloadObservable(downloadManager, roomIdObj, token, name, downloadJson, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(ScopeBinder.bind(LifecycleScopes.from(this)))
                    .subscribe(new TakePictureResolver(this, token, action, downloadKey),
                            new CallbackDispatcher(7, this, downloadKey));
        } catch (RuntimeException e) {
            showDownloadError(downloadKey, e);
        }
    }

    /**
     * Same chain as startDownloadByRoom, with false passed to createDownloadObservable and
     * different success and error handlers.
     */
    public final void startDownloadByVod(Number vodIdObj, String token, String name, String downloadJson, String downloadKey, ActionRunnable action) {
        try {
            DownloadReporter.createDownloadObservable(downloadManager, vodIdObj, token, name, downloadJson, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(ScopeBinder.bind(LifecycleScopes.from(this)))
                    .subscribe(new CourseDownloadCallback(this, token, action, downloadKey),
                            new CallbackHub(8, this, downloadKey));
        } catch (RuntimeException e) {
            showDownloadError(downloadKey, e);
        }
    }

    /**
     * An empty keyword shows a hint and opens nothing. The keyboard is hidden, and if a sheet with
     * this tag already exists no second one is opened. The sheet gets the course id, the keyword,
     * true in flat mode and false in folder mode, the shared row layout and -1.
     */
    public final void onSearchClick() {
        String keyword = EditTextUtils.getText(etCompleteSearch);
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(getApplicationContext(), "请输入课时、老师进行搜索", Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etCompleteSearch.getWindowToken(), 0);
        }
        if (getSupportFragmentManager().findFragmentByTag("course_schedule_download_search") != null) {
            return;
        }
        CourseScheduleSearchBottomSheet.newInstance(courseId, keyword,
                scheduleGroupFlag != 1, R.layout.item_carding_dowload, -1)
                .show(getSupportFragmentManager(), "course_schedule_download_search");
    }
}
