/*
 * Runs a keyword search for materials inside one directory and shows the hits in a list, using the
 * search UI inherited from HandoutSearchBottomSheet. The directory comes from the "dir_id"
 * argument. Each search posts the keyword and that directory as a JSON body. The reply goes
 * through MaterialResponseCallback to a MaterialLoadListener, which fills the ScholarDataAdapter
 * or shows a message. The adapter exists only between createAdapter and onDestroyView, so code
 * that touches it later must check for null.
 */
package com.ralnotro.student.Fragment.materials;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.List;

import text.StringUtils2;
import app.material.MaterialDownloader;
import app.material.MaterialLoadListener;
import app.material.MaterialResponseCallback;
import app.ui.banner.ScholarDataAdapter;
import app.material.MaterialItem;

/**
 * 资料搜索弹窗：按关键字在当前目录内搜索资料。
 */
public class MaterialsSearchBottomSheet extends HandoutSearchBottomSheet {
    public static final int NO_SELECTION = 0;

    public interface ItemFilter {
        boolean accept(MaterialItem item);
    }

    /**
     * Null until createAdapter runs and again after onDestroyView; the search callbacks reach it
     * only after their isAdded check.
     */
    public ScholarDataAdapter adapter;

    @Override
    public final String titleText() {
        return "搜索资料";
    }

    @Override
    public final String hintText() {
        return getString(R.string.materials_search_hint);
    }

    @Override
    public final void search(String query) {
        // Each search takes a new id, and both callbacks compare it with requestCounter. Only the
        // newest search may change the sheet; older replies that arrive late are dropped.
        final int requestId = ++requestCounter;
        // Drops requests still running under this sheet's tag (set when the request is sent
        // below), so a slow earlier search cannot keep the network busy.
        ImageRequests.cancel(this);
        showLoading();

        Bundle args = getArguments();
        // With no arguments, or no "dir_id" key, the search is sent with directory 0.
        final long DEFAULT_VALUE = args != null ? args.getLong("dir_id", 0L) : 0L;

        MaterialLoadListener request = new MaterialLoadListener() {
            @Override
            public final void onLoaded(List<MaterialItem> materials) {
                // 只处理仍在界面上且为最新一次请求的结果
                if (!isAdded()
                        || requestId != requestCounter) return;
                // The list is replaced even when empty, so stale hits from an earlier query vanish
                // behind the "not found" message.
                adapter.replaceItems(materials);
                if (materials.isEmpty()) showMessage("未找到相关资料");
                else showResults();
            }

            @Override
            public final void onError(String errorMessage) {
                if (!isAdded()
                        || requestId != requestCounter) return;
                // The server or network message is shown with a retry hint on a second line.
                showMessage(errorMessage + "\n点击重试");
            }
        };
        JsonObject body = StringUtils2.jsonOf("keyword", query);
        body.addProperty("dirId", DEFAULT_VALUE);

        LoggedPostRequest data = new LoggedPostRequest("https://api.campus.example/api/celery/materials/search", body.toString());
        ((PostRequest) data.tag(this))
                .execute(new MaterialResponseCallback(request));
    }

    @Override
    public final RecyclerView.Adapter<?> createAdapter() {
        adapter = new ScholarDataAdapter(MaterialDownloader.getInstance(requireContext()), new ListenerDispatcher(this, 28));
        return adapter;
    }

    @Override
    public final void refreshDownloadState() {
        // Can be called after the view is destroyed, when the adapter has been cleared.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }
}
