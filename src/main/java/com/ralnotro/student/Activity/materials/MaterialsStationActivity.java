/*
 * Browses one folder of the server's materials catalogue. The folder id and title come from the
 * launching intent, and a missing id means the top level. loadFolder numbers each request in
 * requestCounter and cancels earlier requests tagged with this activity. Its callback drops any
 * result that arrives after a newer request or once the activity is finishing or destroyed.
 * Folders passed to accept open another instance of this activity; other items go to
 * MaterialsHelper to open the downloaded file. While started, the screen listens to the shared
 * MaterialDownloader, redraws its rows and any open search sheet on each update, and toasts
 * non-null messages.
 */
package com.ralnotro.student.Activity.materials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Fragment.materials.MaterialsSearchBottomSheet;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listener3.ListenerDispatcher;
import app.material.MaterialDownloader;
import app.material.MaterialItem;
import app.material.MaterialLoadListener;
import app.material.MaterialResponseCallback;
import app.materials.MaterialsHelper;
import app.materials.StationClickListener;
import app.callbacks2.TaskRunnable2;
import app.ui.banner.ScholarDataAdapter;

import java.util.Collections;
import java.util.List;

public class MaterialsStationActivity extends BaseActivity2 implements MaterialsSearchBottomSheet.ItemFilter, MaterialDownloader.Listener {
    public static final int DEFAULT_VALUE = 0;

    public MaterialDownloader downloader;
    public ScholarDataAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public EditText searchBox;
    /**
     * Id of the newest folder request. loadFolder pre-increments it and onDestroy bumps it, so
     * callbacks still pending see a mismatch and return.
     */
    public int requestCounter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_station);
        downloader = MaterialDownloader.getInstance(this);

        findViewById(R.id.topLinearLayout).setBackgroundResource(R.color.white);
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new StationClickListener(this, 0));
        TextView title = findViewById(R.id.tv_titile);
        title.setVisibility(View.VISIBLE);
        String folderName = getIntent().getStringExtra("materials_folder_name");
        // Falls back to the default station title when the extra is missing or empty, for example
        // at the top level.
        title.setText(folderName == null || folderName.isEmpty() ? "资料站" : folderName);
        TextView downloads = findViewById(R.id.tv_left_title);
        downloads.setText("我的下载");
        downloads.setOnClickListener(new ClickDispatcher(this,14));

        RecyclerView list = findViewById(R.id.ry_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(null);
        adapter = new ScholarDataAdapter(downloader, new ListenerDispatcher(this,21));
        list.setAdapter(adapter);

        refreshLayout = findViewById(R.id.materials_refresh);
        refreshLayout.H(false);
        refreshLayout.L = false;
        refreshLayout.b0 = new ActivityCallbackRouter(this,15);

        searchBox = MaterialsHelper.setupSearchBox(this, new TaskRunnable2(this,25), null);
        findViewById(R.id.materials_state).setOnClickListener(new StationClickListener(this,1));
        // The first load shows the loading text and spinner in the state view; a user refresh
        // passes true and hides the state view instead.
        loadFolder(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passing null redraws the rows and the search sheet's download state without a toast.
        // This catches up on downloader updates missed while the listener was removed in onStop.
        onUpdate(null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        downloader.listeners.add(this);
    }

    @Override
    public final void onStop() {
        downloader.listeners.remove(this);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        requestCounter++;
       // Cancels any folder request still tagged with this activity.
       ImageRequests.cancel(this);
        super.onDestroy();
    }

    @Override
    public final void onUpdate(String message) {
        adapter.notifyDataSetChanged();
        Fragment filter = getSupportFragmentManager().findFragmentByTag("materials_search");
        // The instanceof check also covers the case where no fragment has that tag, since
        // findFragmentByTag then yields null.
        if (filter instanceof MaterialsSearchBottomSheet) {
            ((MaterialsSearchBottomSheet) filter).refreshDownloadState();
        }
        if (message != null) {
            showToast(message);
        }
    }

    @Override
    public final boolean accept(MaterialItem item) {
        // A folder opens a new screen whose extras are the ones onCreate and loadFolder read, and
        // reports the item as handled.
        if (item.isFolder()) {
            Intent intent = new Intent(this, MaterialsStationActivity.class);
            intent.putExtra("materials_folder_id", item.id);
            intent.putExtra("materials_folder_name", item.name);
            startActivity(intent);
            return true;
        }
        // For a non-folder item, whatever MaterialsHelper.openDownloadedFile returns becomes the
        // result.
        return MaterialsHelper.openDownloadedFile(this, item);
    }

    public final void loadFolder(boolean userRefresh) {
        // page holds this request's id. The callbacks below capture it and compare it with
        // requestCounter when a reply arrives.
        int page = ++requestCounter;
        ImageRequests.cancel(this);
        if (userRefresh) {
            setState(null, false);
        } else {
            setState("加载中…", true);
        }
        // A missing extra gives 0, which the request sends as an empty id.
        long folderId = getIntent().getLongExtra("materials_folder_id", 0);
        MaterialLoadListener callback = new MaterialLoadListener() {
            @Override
            public void onLoaded(List<MaterialItem> items) {
                // If loadFolder runs twice, the first callback sees page 1 against counter 2 and
                // returns without touching the list.
                if (isFinishing() || isDestroyed() || page != requestCounter) {
                    return;
                }
                // A null list becomes an empty one, so the adapter never receives null and the
                // empty text can show.
                adapter.replaceItems(items == null ? Collections.<MaterialItem>emptyList() : items);
                setState(adapter.getItemCount() == 0 ? "暂无资料" : null, false);
                refreshLayout.y(true);
            }

            @Override
            public void onError(String message) {
                if (isFinishing() || isDestroyed() || page != requestCounter) {
                    return;
                }
                refreshLayout.y(false);
                // With nothing listed, the error goes into the state view with a retry hint; the
                // view is enabled because loading is false, and its click listener is set in
                // onCreate. With rows already shown, they stay and the error is only toasted.
                if (adapter.getItemCount() == 0) {
                    setState(message + "\n点击重试", false);
                } else {
                    setState(null, false);
                    showToast(message);
                }
            }
        };
        HttpParams params = new HttpParams();
        // Any id that is not positive, including a negative one, is sent as an empty string.
        params.put("id", folderId > 0 ? String.valueOf(folderId) : "", new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.student-app.example/api/celery/materials/children", params)
                .tag(this))
                .execute(new MaterialResponseCallback(callback));
    }

    public final void setState(String message, boolean loading) {
        findViewById(R.id.materials_state).setVisibility(message == null ? View.GONE : View.VISIBLE);
        // Disabled while the spinner shows, so its click listener does not fire during a load.
        findViewById(R.id.materials_state).setEnabled(!loading);
        findViewById(R.id.materials_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        // The spinner and the empty icon are shown one at a time, switched by the same flag.
        findViewById(R.id.materials_empty_icon).setVisibility(loading ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.materials_state_text)).setText(message);
    }
}
