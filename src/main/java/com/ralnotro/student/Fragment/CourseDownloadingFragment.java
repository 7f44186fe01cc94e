/*
 * Lists video downloads that are not finished yet and lets the user start all, pause all, or
 * select and delete them. refreshTasks rebuilds the tasks list in place from the download manager,
 * attaching a CourseDownloadListener to each task. The adapter holds that same list object, so the
 * adapter and the buttons both read the current contents. Starting on mobile data goes through a
 * confirmation dialog, while deletion works only in select mode. A connectivity receiver is
 * registered with the host activity when the view is created and removed again when the view is
 * destroyed.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.BJVideo.service.CustomDownloadService;
import com.ralnotro.student.R;
import app.resources.ViewIds;
import com.ralnotro.student.adapter.DownloadAdapter;

import app.callback2.CourseDownloadListener;
import app.callback2.CourseDownloadingRunnable;
import app.callback2.DownloadCompleteListener;
import app.callback2.NetworkChangeReceiver;
import app.dialog.CardingDownloadDialog;
import app.dispatch2.MultiViewClickListener;
import app.callbacks2.ActionRunnable;
import app.reporting.DownloadReporter;
import app.ui2.PrefsStore;
import net.jalvovia.HttpManager;
import videodownload.DownloadHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CourseDownloadingFragment extends Fragment {

    public static final int MODE_NONE = 0;

    /**
     * An immutable snapshot of connectivity. The single NONE instance stands for every "no usable
     * network" result.
     */
    public static final class NetworkState {

        public static final NetworkState NONE = new NetworkState(false, false);
        public final boolean connected;
        public final boolean cellular;

        public NetworkState(boolean connected, boolean cellular) {
            this.connected = connected;
            this.cellular = cellular;
        }
    }

    /**
     * A single list object for the fragment's whole life. It is cleared and refilled rather than
     * reassigned, because the adapter keeps a reference to it.
     */
    public final ArrayList<DownloadTask> tasks = new ArrayList<>();
    public final HashSet<String> selectedKeys = new HashSet<>();

    public OffCourseListActivity activity;

    @BindView
    RecyclerView rvList;
    @BindView
    TextView tvStart;
    @BindView
    TextView tvStop;
    @BindView
    TextView tvDelete;
    @BindView
    LinearLayout llBtn;
    @BindView
    LinearLayout llBtn1;
    @BindView
    TextView tvAll;

    @BindView
    LinearLayout llEmpty;

    @BindView
    LinearLayout llStart;

    @BindView
    LinearLayout llStop;

    public DownloadManager downloadManager;
    public DownloadAdapter adapter;
    public Unbinder binder;
    public boolean pending;
    public boolean selectMode;
    /**
     * Starts true.
     */
    public boolean firstLoad = true;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Stops a recreated view from registering the receiver a second time. It is set only after
     * registerReceiver succeeds.
     */
    public boolean receiverRegistered;

    /**
     * Never returns null: a null task, a null download info or a null key all give an empty
     * string.
     */
    public static String getTaskKey(DownloadTask task) {
        if (task != null && task.getVideoDownloadInfo() != null) {
            String key = task.getVideoDownloadInfo().getKey();
            return key != null ? key : "";
        }
        return "";
    }

    /**
     * A task counts only if it has non-empty extraInfo and a non-empty key, and its status is New,
     * Pause, Error or Downloading. Finish tasks therefore never reach this list.
     */
    public static boolean isActive(DownloadTask task) {
        if (task == null || task.getVideoDownloadInfo() == null || TextUtils.isEmpty(task.getVideoDownloadInfo().extraInfo) || TextUtils.isEmpty(task.getVideoDownloadInfo().getKey())) {
            return false;
        }
        TaskStatus status = task.getTaskStatus();
        return status == TaskStatus.New || status == TaskStatus.Pause || status == TaskStatus.Error || status == TaskStatus.Downloading;
    }

    /**
     * Reads the "token" member of a JSON object. For example, {"token":"abc"} gives "abc", while
     * an empty input, a missing member and {"token":null} all give "". Malformed JSON, a
     * non-object root or a non-primitive token throws a RuntimeException. That exception is
     * reported along with a description of the task, and "" is returned.
     */
    public static String parseToken(@Nullable String json, @Nullable DownloadTask task) {
        if (TextUtils.isEmpty(json)) return "";
        try {
            JsonElement token = JsonParser.parseString(json).getAsJsonObject().get("token");
            return token == null || token.isJsonNull() ? "" : token.getAsString();
        } catch (RuntimeException exception) {
            try {
                // A failure inside the reporter itself is swallowed, so parsing never throws.
                DownloadReporter.reportError("parse_download_credentials", exception, DownloadReporter.describe(task));
            } catch (RuntimeException ignored) {
            }
            return "";
        }
    }

    /**
     * Prefers NetworkCapabilities. Connected means the network has internet capability and has
     * been validated, and cellular is decided by transport type. A Wi-Fi network that has been
     * validated gives connected=true, cellular=false. When no capabilities are available, it falls
     * back to NetworkInfo.
     */
    public static NetworkState getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        if (manager == null) return NetworkState.NONE;
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities != null) {
            boolean connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            boolean cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            return new NetworkState(connected, cellular);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // In the fallback, the network counts as connected when isConnected is true, and as
        // cellular when the type is TYPE_MOBILE.
        return info == null || !info.isConnected() ? NetworkState.NONE : new NetworkState(true, info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment calls activity-specific methods such as updateDownloadingTitle and
        // setEditMode, so any other host is rejected up front.
        if (!(context instanceof OffCourseListActivity)) throw new IllegalStateException("CourseDownloadingFragment must attach to OffCourseListActivity");
        activity = (OffCourseListActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coursedownloading, container, false);
        binder = ButterKnife.bind(this, view);
        downloadManager = DownloadHelper.getDownloadManager(AppContext.appContext);
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // getView() is still null at this point, so initAdapter and updateButtons return early.
        // The adapter and the buttons are first set up by the refresh in onResume.
        refreshTasks();
        if (!receiverRegistered && activity != null) {
            networkReceiver = new NetworkChangeReceiver(this);
            try {
                activity.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                // If registration throws, the flag stays false, so the next view creation tries
                // again.
                receiverRegistered = true;
            } catch (RuntimeException exception) {
                exception.getMessage();
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the view has not been created or has been destroyed, so refreshTasks never
        // touches missing views.
        if (downloadManager != null && getView() != null) refreshTasks();
    }

    /**
     * Collects the active tasks, copies them into the shared list, and then either creates the
     * adapter or re-indexes it. Selected keys that no longer map to a task are dropped. For
     * example, a selection {a,b} becomes {a} once task b finishes and leaves the list. An empty
     * list also leaves select mode.
     */
    public void refreshTasks() {
        if (downloadManager == null) return;
        ArrayList<DownloadTask> activeTasks = new ArrayList<>();
        List<DownloadTask> allTasks = downloadManager.getAllTasks();
        if (allTasks != null) {
            for (DownloadTask task : allTasks) {
                if (!isActive(task)) continue;
                // A new listener is attached on every refresh, so each active task reports to this
                // fragment instance.
                DownloadReporter.setListener(task, new CourseDownloadListener(this));
                activeTasks.add(task);
            }
        }

        tasks.clear();
        tasks.addAll(activeTasks);
        if (tasks.isEmpty()) selectMode = false;

        if (adapter == null) {
            initAdapter();
        } else {
            adapter.items = tasks;
            adapter.refreshKeyMap();
            adapter.selectedKeys.retainAll(adapter.taskIndexMap.keySet());
            adapter.notifyDataSetChanged();
        }
        updateButtons();
    }

    /**
     * Needs both a view and an activity. Select mode builds the adapter in mode 1 with a
     * DownloadCompleteListener, and otherwise in mode 0 with no listener.
     */
    public void initAdapter() {
        if (getView() == null || activity == null) return;
        adapter = new DownloadAdapter(activity, tasks, selectMode ? 1 : 0);
        if (selectMode) adapter.listener = new DownloadCompleteListener(this);
        rvList.setAdapter(adapter);
        updateSelectionUi();
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.ll_start) {
            // A network with no validated internet stops here. A network that is not cellular
            // starts at once, and a cellular one asks first.
            NetworkState state = getNetworkState(requireContext());
            if (!state.connected) {
                showToast("请检查网络连接");
                return;
            }
            if (!state.cellular) {
                startAll(true);
            } else {
                // On mobile data, ask before starting the downloads
                CardingDownloadDialog dialog = new CardingDownloadDialog(requireContext());
                dialog.noView.setOnClickListener(new ClickDispatcher(dialog, 25));
                dialog.okView.setOnClickListener(new MultiViewClickListener(12, this, dialog));
                dialog.show();
            }
        } else if (id == ViewIds.ll_stop) {
            pauseAll(true);
            showToast("下载任务已暂停");
        } else if (id == ViewIds.tv_all) {
            // Toggles the selection. If not every task is selected, all keys are selected; if all
            // are already selected, the selection is cleared. With no tasks, the result is an
            // empty selection.
            if (!selectMode || adapter == null) return;
            if (tasks.isEmpty() || adapter.selectedKeys.size() != tasks.size()) {
                adapter.selectedKeys.clear();
                for (DownloadTask task : tasks) adapter.selectedKeys.add(DownloadAdapter.taskKey(task));
            } else {
                adapter.selectedKeys.clear();
            }
            adapter.notifyDataSetChanged();
            updateSelectionUi();
        } else if (id == ViewIds.tv_delete && selectMode) {
            if (adapter == null) return;
            // Works on a copy, because the retainAll later in this branch changes the adapter's
            // set.
            HashSet<String> keys = new HashSet<>(adapter.selectedKeys);
            if (keys.isEmpty()) return;
            ArrayList<DownloadTask> del = new ArrayList<>();
            // Iterates over a snapshot of tasks so that the matching does not depend on the later
            // removeAll.
            for (DownloadTask task : new ArrayList<>(tasks)) if (keys.contains(getTaskKey(task))) del.add(task);
            for (DownloadTask task : del) {
                try {
                    // The listener is detached before cancel, so the cancelled task stops
                    // reporting to this fragment. Cancel and deleteFiles are caught separately, so
                    // files are still deleted even when cancel throws.
                    DownloadReporter.setListener(task, null);
                    task.cancel();
                } catch (RuntimeException exception) {
                    exception.getMessage();
                }
                try {
                    task.deleteFiles();
                } catch (RuntimeException exception) {
                    exception.getMessage();
                }
            }
            tasks.removeAll(del);
            adapter.items = tasks;
            adapter.refreshKeyMap();
            adapter.selectedKeys.retainAll(adapter.taskIndexMap.keySet());
            adapter.notifyDataSetChanged();
            showToast("已删除 " + del.size() + " 个下载任务");
            updateButtons();
            // Checks the whole manager, not just this list, and stops the service only when no
            // active task is still downloading.
            boolean stillDownloading = false;
            if (downloadManager != null) {
                List<DownloadTask> allTasks = downloadManager.getAllTasks();
                if (allTasks != null) {
                    for (DownloadTask task : allTasks) {
                        if (isActive(task) && task.getTaskStatus() == TaskStatus.Downloading) {
                            stillDownloading = true;
                            break;
                        }
                    }
                }
            }
            if (!stillDownloading) CustomDownloadService.stopDownloadService();
            rvList.postDelayed(new CourseDownloadingRunnable(this, MODE_NONE), 300L);
        }
    }

    /**
     * Does nothing once onDetach has cleared activity.
     */
    public void runOnUi(@NonNull Runnable runnable) {
        Activity current = activity;
        if (current == null) return;
        current.runOnUiThread(new ActionRunnable(17, this, runnable));
    }

    /**
     * Pauses only the active tasks that are Downloading. The service is stopped even when nothing
     * was paused. updatePrefs records the "allStop" flag as true.
     */
    public void pauseAll(boolean updatePrefs) {
        if (downloadManager == null) return;
        List<DownloadTask> allTasks = downloadManager.getAllTasks();
        if (allTasks != null) {
            for (DownloadTask task : allTasks) {
                if (!isActive(task) || task.getTaskStatus() != TaskStatus.Downloading) continue;
                try {
                    task.pause();
                } catch (RuntimeException exception) {
                    exception.getMessage();
                }
            }
        }
        if (updatePrefs) PrefsStore.getInstance().putBoolean("allStop", true);
        CustomDownloadService.stopDownloadService();
        refreshTasks();
    }

    /**
     * Starts every active task in New, Pause or Error. The service is started with the first task
     * to be tried, and tried again with the next one until a start succeeds. For example, tasks in
     * Downloading, Pause and Error give two starts, and the service starts with the Pause task.
     * "allStop" is cleared only when at least one start succeeded.
     */
    public void startAll(boolean showToast) {
        int started = 0;
        if (downloadManager == null) return;
        List<DownloadTask> allTasks = downloadManager.getAllTasks();
        if (allTasks != null) {
            for (DownloadTask task : allTasks) {
                if (!isActive(task)) continue;
                TaskStatus status = task.getTaskStatus();
                if (status != TaskStatus.New && status != TaskStatus.Pause && status != TaskStatus.Error) continue;
                try {
                    if (started == 0) CustomDownloadService.startDownloadService(task);
                    DownloadReporter.setListener(task, new CourseDownloadListener(this));
                    DownloadReporter.start(task);
                    started++;
                } catch (RuntimeException exception) {
                    exception.getMessage();
                }
            }
        }
        if (started > 0) {
            PrefsStore.getInstance().putBoolean("allStop", false);
            if (showToast) showToast("下载任务已开始");
        } else if (showToast) {
            showToast("没有可开始的下载任务");
        }
        refreshTasks();
    }

    /**
     * Shows the empty view when there are no tasks. Otherwise it shows the normal button row
     * (llBtn) outside select mode and the selection row (llBtn1) inside it. Start is enabled when
     * any task is New, Pause or Error, and pause when any task is Downloading. Disabled buttons
     * are drawn at half opacity.
     */
    public void updateButtons() {
        if (getView() == null) return;
        boolean empty = tasks.isEmpty();
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        llBtn.setVisibility(empty || selectMode ? View.GONE : View.VISIBLE);
        llBtn1.setVisibility(empty || !selectMode ? View.GONE : View.VISIBLE);

        boolean canStart = false;
        boolean canPause = false;
        for (DownloadTask task : tasks) {
            TaskStatus status = task.getTaskStatus();
            canStart |= status == TaskStatus.New || status == TaskStatus.Pause || status == TaskStatus.Error;
            canPause |= status == TaskStatus.Downloading;
        }
        llStart.setEnabled(canStart);
        llStart.setClickable(canStart);
        llStart.setAlpha(canStart ? 1.0f : 0.5f);
        llStop.setEnabled(canPause);
        llStop.setClickable(canPause);
        llStop.setAlpha(canPause ? 1.0f : 0.5f);
        if (activity != null) {
            // The activity's title shows the number of unfinished tasks. Edit mode is offered only
            // when the list is not empty.
            activity.updateDownloadingTitle(tasks.size());
            activity.setEditMode(!empty, selectMode);
        }
        updateSelectionUi();
    }

    public void updateSelectionUi() {
        // Only applies in select mode once the adapter and the view exist.
        if (!selectMode || adapter == null || getView() == null) return;
        int selectedCount = adapter.selectedKeys.size();
        // With 3 tasks and 3 selected, the label switches to the cancel-all text. Delete is
        // enabled only while at least one task is selected.
        boolean allSelected = !tasks.isEmpty() && selectedCount == tasks.size();
        tvAll.setText(allSelected ? "取消全选" : "全选");
        tvDelete.setText("删除（" + selectedCount + "）");
        tvDelete.setEnabled(selectedCount > 0);
        tvDelete.setAlpha(selectedCount > 0 ? 1.0f : 0.5f);
    }

    public void showToast(@NonNull String message) {
        // Skipped while detached, so calls made after onDetach show nothing.
        if (activity != null && isAdded()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that runOnUi and showToast become no-ops after detaching.
        activity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listeners from a snapshot of tasks, so the download callbacks stop reaching
        // this fragment once its view is gone.
        for (DownloadTask task : new ArrayList<>(tasks)) {
            try {
                DownloadReporter.setListener(task, null);
            } catch (RuntimeException exception) {
                exception.getMessage();
            }
        }
        // onDestroyView runs before onDetach, so activity is normally still set here. The finally
        // block resets the flag and the receiver even if unregistering fails, so the next
        // onCreateView registers a new receiver.
        if (receiverRegistered && activity != null && networkReceiver != null) {
            try {
                activity.unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
            } finally {
                receiverRegistered = false;
                networkReceiver = null;
            }
        }
        HttpManager.InstanceHolder.instance.cancelTag(this);
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
        // Cleared so that the next view creation builds a new adapter bound to the new
        // RecyclerView.
        adapter = null;
        super.onDestroyView();
    }
}
