/*
 * Shows the list of locally downloaded materials, with a search box that narrows it and an edit
 * mode for selecting items to delete. Loads are numbered and run on a single background thread
 * through startLoad. A load starts on every resume, and again whenever the shared
 * MaterialDownloader reports a non-null update while the screen is started. applyFilter rebuilds
 * filteredItems from allItems and the search text, trims the selection to what is still shown, and
 * ends in refreshUi. refreshUi re-syncs the edit controls and hands the selection state to the
 * adapter.
 */
package com.ralnotro.student.Activity.materials;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;

import app.material.MaterialDownloader;
import app.material.MaterialItem;
import app.materials.MaterialsClickListener;
import app.materials.MaterialsHelper;
import app.materials.MaterialsSelectListener;
import app.materials.MaterialsTaskRunnable;
import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;
import app.ui.banner.ScholarDataAdapter;

import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MaterialsDownloadsActivity extends BaseActivity2 implements MaterialDownloader.Listener {

    /**
     * A single worker thread, so load tasks run one at a time in the order startLoad submits them;
     * onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper; onDestroy removes every callback and message still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MaterialDownloader downloader;
    public ScholarDataAdapter adapter;
    public EditText searchBox;
    /**
     * Holds the local paths of the selected items. applyFilter keeps it a subset of the paths in
     * filteredItems, and refreshUi hands this same set instance to the adapter.
     */
    public final HashSet<String> selectedPaths = new HashSet<>();
    public List<MaterialItem> allItems = new ArrayList<>();
    public ArrayList<MaterialItem> filteredItems = new ArrayList<>();
    public boolean editMode;
    public boolean loading;
    /**
     * Id of the latest load. startLoad pre-increments it for each task, and onDestroy bumps it
     * once more so that no id handed out earlier still equals it.
     */
    public int requestCounter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_station);
        downloader = MaterialDownloader.getInstance(this);

        findViewById(R.id.topLinearLayout).setBackgroundResource(R.color.white);
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new MaterialsClickListener(this, 0));
        TextView title = findViewById(R.id.tv_titile);
        title.setVisibility(View.VISIBLE);
        title.setText("我的下载");
        findViewById(R.id.tv_left_title).setOnClickListener(new MaterialsSelectListener(this, 0));

        RecyclerView list = findViewById(R.id.ry_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(null);
        adapter = new ScholarDataAdapter(downloader, new ListenerRouter(this,15));
        list.setAdapter(adapter);

        searchBox = MaterialsHelper.setupSearchBox(this, new RunnableDispatcher(this,20), new DeferredTask(this,11));
        findViewById(R.id.tv_all).setOnClickListener(new MaterialsClickListener(this, 1));
        findViewById(R.id.tv_delete).setOnClickListener(new MaterialsSelectListener(this, 1));
        findViewById(R.id.materials_state).setOnClickListener(new ClickActionRouter(this,22));
        // Runs before anything is loaded, so the controls start from an empty list with edit mode
        // off.
        refreshUi();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, not only on first creation.
        startLoad();
    }

    @Override
    public final void onStart() {
        super.onStart();
        downloader.listeners.add(this);
    }

    @Override
    public final void onStop() {
        // Paired with onStart, so downloader updates reach this screen only while it is started.
        downloader.listeners.remove(this);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        requestCounter++;
        mainHandler.removeCallbacksAndMessages(null);
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onUpdate(String message) {
        if (message != null) {
            // A null message does nothing; any non-null message reloads the list.
            startLoad();
        }
    }

    @Override
    public final void onBackPressed() {
        // While loading is true, back is not intercepted even in edit mode, so the screen closes.
        // Otherwise the first back press in edit mode only leaves edit mode and drops the
        // selection.
        if (editMode && !loading) {
            editMode = false;
            selectedPaths.clear();
            refreshUi();
            return;
        }
        super.onBackPressed();
    }

    public final void startLoad() {
        // The flag is only read here. While it is true, a new request is dropped rather than
        // queued.
        if (loading) {
            return;
        }
        // Pre-increment, so the first load gets 1, the next 2, and so on.
        int request = ++requestCounter;
        executor.execute(new MaterialsTaskRunnable(request,0,this));
    }

    public final void applyFilter() {
        List<MaterialItem> source = allItems;
            String query = searchBox.getText().toString();
            // The keyword and the names below are lower-cased with Locale.ROOT, so matching
            // ignores case whatever the device locale. An empty keyword matches every item whose
            // name is non-null.
            String keyword = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            ArrayList<MaterialItem> filtered = new ArrayList<>();
            for (MaterialItem item : source) {
                // Items with a null name are left out even when the search box is empty.
                if (item.name != null && item.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                    filtered.add(item);
                }
            }
            filteredItems = filtered;
            HashSet<String> available = new HashSet<>();
            for (MaterialItem item : filteredItems) {
                available.add(item.localPath);
            }
            // Drops selections that are no longer shown: selected {a, b} with filtered paths {a,
            // c} leaves {a}, so the delete count only counts visible items.
            selectedPaths.retainAll(available);
            adapter.replaceItems(filteredItems);
            // An empty result with a blank search box shows the nothing-downloaded text, and an
            // empty result with a query shows the not-found text. A non-empty list passes null,
            // which hides the state view.
            showState(filteredItems.isEmpty()
                    ? (searchBox.getText().toString().trim().isEmpty() ? "暂无已下载资料" : "未找到相关资料")
                    : null);
            refreshUi();
    }

    public final void refreshUi() {
        ((TextView) findViewById(R.id.tv_left_title)).setText(editMode ? "取消" : "编辑");
        findViewById(R.id.ll_btn).setVisibility(editMode ? View.VISIBLE : View.GONE);
        TextView selectAll = findViewById(R.id.tv_all);
        // applyFilter keeps the selection inside filteredItems, so equal sizes mean every shown
        // item is selected, and the button then offers to deselect all.
        selectAll.setText(!filteredItems.isEmpty() && selectedPaths.size() == filteredItems.size() ? "取消全选" : "全选");
        findViewById(R.id.tv_all).setEnabled(!loading && !filteredItems.isEmpty());
        TextView delete = findViewById(R.id.tv_delete);
        delete.setText("删除（" + selectedPaths.size() + "）");
        // Delete needs at least one selection and no load in progress; the alpha dims it to 0.4
        // while it is disabled.
        delete.setEnabled(!loading && !selectedPaths.isEmpty());
        delete.setAlpha(delete.isEnabled() ? 1F : 0.4F);
        adapter.selectionMode = editMode;
        // Passes the set itself, so later changes to selectedPaths show up in the adapter on its
        // next redraw.
        adapter.selectedPaths = selectedPaths;
        // A full rebind, because selection mode and check state can change on every row at once.
        adapter.notifyDataSetChanged();
    }

    public final void showState(String message) {
        // Always hides the spinner and shows the empty icon; only the state view's own visibility
        // follows whether a message is given.
        findViewById(R.id.materials_state).setVisibility(message == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.materials_loading).setVisibility(View.GONE);
        findViewById(R.id.materials_empty_icon).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.materials_state_text)).setText(message);
    }
}
