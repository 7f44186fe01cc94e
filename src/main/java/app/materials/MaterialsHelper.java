/*
 * Static helpers for the materials screens. setupSearchBox wires a search EditText, its clear
 * button, a text watcher and one shared search action. openDownloadedFile opens a cached file in
 * an external viewer. When there is no cached file, it either explains why it cannot open or, when
 * online, asks before downloading. The download itself runs through callbacks attached to that
 * dialog.
 */
package app.materials;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.callbacks.CallbackDispatcher;
import app.callbacks2.DeferredTask;
import app.listeners.EditorActionListener;
import app.material.MaterialDownloader;
import app.material.MaterialItem;
import app.room.MultiCallbackC;
import app.runner.TaskRunnable;
import app.ui2.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arialyy.aria.util.CommonUtil;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.R;

import java.io.File;
import java.util.Locale;

public final class MaterialsHelper {
    /**
     * Expects the activity layout to contain et_data_search, materials_clear_search and
     * tv_data_search. Returns the configured EditText.
     */
    public static EditText setupSearchBox(Activity activity, Runnable onSearch, DeferredTask onChanged) {
        final EditText searchBox = activity.findViewById(R.id.et_data_search);
        searchBox.setHint(R.string.materials_search_hint);
        final float density = activity.getResources().getDisplayMetrics().density;
        // Converts 40dp to pixels for the end padding; density 3.0 gives 120px, and 2.75 gives
        // 110px.
        int paddingEnd = Math.round(40.0F * density);
        searchBox.setPaddingRelative(searchBox.getPaddingStart(), searchBox.getPaddingTop(),
                paddingEnd, searchBox.getPaddingBottom());

        // 清空按钮
        final View clearButton = activity.findViewById(R.id.materials_clear_search);
        clearButton.setOnClickListener(new ClickDispatcher(searchBox, 13));

        // 搜索框
        searchBox.addTextChangedListener(new SearchTextWatcher(clearButton, onChanged));

        // One TaskRunnable serves both the search button and the keyboard action, so both paths
        // run the same search.
        final TaskRunnable doSearch = new TaskRunnable(activity, 3, searchBox, onSearch);
        activity.findViewById(R.id.tv_data_search).setOnClickListener(new ActionClickListener(doSearch, 21));
        // 按下回车
        searchBox.setOnEditorActionListener(new EditorActionListener(doSearch, 4));

        return searchBox;
    }

    /**
     * Returns true only when a viewer activity was started. Every other path returns false,
     * including when the download prompt is shown.
     */
    public static boolean openDownloadedFile(Activity activity, MaterialItem material) {
        final MaterialDownloader downloader = MaterialDownloader.getInstance(activity);

        final File fileObject = downloader.fileStore.findCachedFile(material);
        if (fileObject != null) {
            final String fileName = fileObject.getName();
            final int extensionIndex = fileName.lastIndexOf('.');
            // Example: "Notes.PDF" gives "pdf", "a.tar.gz" gives "gz", and a name with no dot
            // gives an empty extension.
            final String extension = extensionIndex < 0 ? "" : fileName.substring(extensionIndex + 1).toLowerCase(Locale.ROOT);
            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName()
                            + ".fileprovider", fileObject), mimeType != null ? mimeType : "*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "没有找到可打开该文件的应用", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (material.localPath != null) {
            Toast.makeText(activity, "文件已被删除，请刷新列表", Toast.LENGTH_SHORT).show();
            return false;
        } else if (downloader.requestMap.get(material.id) != null) {
            return false;
        }

        final ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as no network.
        NetworkInfo networkInfo = connManager == null ? null : connManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
            return false;
        }

        // 警告提示
        MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(activity, new StringBuilder("您当前处于")
                .append(networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动数据")
                .append("网络，该资料大小：").append(CommonUtil.formatFileSize(material.size)).append("，是否下载？")
                .toString());
        builder.v = new CallbackDispatcher(6, downloader, material);
        builder.w = new MultiCallbackC(20);
        builder.h();
        // Still false: any download starts from the dialog callbacks, not from this return value.
        return false;
    }
}
