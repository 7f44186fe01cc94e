/*
 * Base RecyclerView adapter that keeps a list of items and hands full binds to the subclass's
 * bindItem, while it handles progress-only updates itself. onCreateViewHolder and the payload
 * branch of onBindViewHolder cast the adapter to DownloadAdapter and the holder to
 * DownloadAdapter.SimpleHolder, so the concrete subclass has to be DownloadAdapter. A change
 * notification that carries a DownloadTask payload refreshes the size, progress bar and status
 * text without rebinding the row. A notification without a payload falls through to bindItem.
 */
package com.ralnotro.student.adapter;

import app.ui2.CommonUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ButterKnifeViewHolder;

import com.arialyy.aria.util.CommonUtil;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, Holder extends ButterKnifeViewHolder>
        extends RecyclerView.Adapter<Holder> {

    /**
     * Backing list for every count and bind. The constructor replaces it with the caller's list by
     * reference, so the caller's later changes to that list appear here once the adapter is
     * notified.
     */
    public List<T> items = new ArrayList<>();

    public final Context context;

    /**
     * The activity becomes the context that the payload branch uses to format download speeds.
     */
    public BaseRecyclerAdapter(OffCourseListActivity context, ArrayList<T> data) {
        items = data;
        this.context = context;
        String n = getClass().getName();
        String[] arr = n.split("\\.");
        final String smpName = arr[arr.length - 1];
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        bindItem(holder, position, items.get(position));
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same progress item layout. The adapter itself, cast to
        // DownloadAdapter, receives clicks on the whole row, so the cast throws ClassCastException
        // for any other subclass.
        View view = CommonUtils.inflate(parent, R.layout.layout_item_progress, parent, false);
        view.setOnClickListener((DownloadAdapter) this);
        return (Holder) new DownloadAdapter.SimpleHolder(view);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
        // A non-empty payload list means a partial refresh. Only the first payload is read, and it
        // must be a DownloadTask.
        if (payloads != null && !payloads.isEmpty()) {
            // Partial update: refresh only the progress views from the task in the payload
            T item = items.get(position);
            DownloadAdapter adapter = (DownloadAdapter) this;
            DownloadAdapter.SimpleHolder simpleHolder = (DownloadAdapter.SimpleHolder) holder;
            DownloadTask task = (DownloadTask) item;
            DownloadTask progressTask = (DownloadTask) payloads.get(0);
            long totalLength = progressTask.getTotalLength();
            long downloadedLength = progressTask.getDownloadedLength();
            // Percent is computed in long arithmetic and guarded against a zero total: 512 of 2048
            // bytes gives 51200 / 2048 = 25, and a total of 0 gives 0.
            int percent = totalLength != 0L ? (int) (downloadedLength * 100L / totalLength) : 0;
            long speed = progressTask.getSpeed();
            // Speed is formatted with the platform Formatter and given a per-second suffix below,
            // while the total size uses Aria's CommonUtil formatter.
            String speedText = Formatter.formatFileSize(adapter.context, speed);
            simpleHolder.fileSize.setText(CommonUtil.formatFileSize(totalLength));
            simpleHolder.progress.setProgress(percent);
            TaskStatus taskStatus = progressTask.getTaskStatus();
            TaskStatus downloading = TaskStatus.Downloading;
            // Status picks the speed line: the speed while downloading, a waiting text for New, a
            // paused text in red for Pause, and a failure message for Error. Any other status
            // leaves the text from the previous bind.
            if (taskStatus == downloading) {
                simpleHolder.speed.setText(speedText + "/s");
                simpleHolder.speed.setTextColor(Color.parseColor("#999999"));
            } else if (taskStatus == TaskStatus.New) {
                simpleHolder.speed.setText("等待中...");
                simpleHolder.speed.setTextColor(Color.parseColor("#999999"));
            } else if (taskStatus == TaskStatus.Pause) {
                simpleHolder.speed.setText("已暂停");
                simpleHolder.speed.setTextColor(Color.parseColor("#FF4242"));
            } else if (taskStatus == TaskStatus.Error) {
                StringBuilder builder = new StringBuilder("下载失败,请删除后重新下载");
                // The failure message is passed, with the task, through
                // DownloadAdapter.appendRefId before it is shown.
                DownloadAdapter.appendRefId(builder, progressTask);
                simpleHolder.speed.setText(builder.toString());
                simpleHolder.speed.setTextColor(Color.parseColor("#ff0000"));
            }
            // The bar is highlighted only while downloading and is grey for every other status.
            if (taskStatus == downloading) {
                simpleHolder.progress.setProgressColor(Color.parseColor("#FF4242"));
            } else {
                simpleHolder.progress.setProgressColor(Color.parseColor("#c0c0c0"));
            }
        } else {
            // With no payload, the whole row is rebound through the subclass.
            bindItem(holder, position, items.get(position));
        }
    }

    /**
     * Subclass hook that fills a complete row for the item at position.
     */
    public abstract void bindItem(Holder holder, int position, T data);

}
