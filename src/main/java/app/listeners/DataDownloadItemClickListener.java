/*
 * Handles taps in the handout list of DataDownloadActivity. Entries whose type is not 1 open
 * DataSubDownloadActivity one level down. Type-1 entries either start a background action or ask
 * for download confirmation, depending on their status.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.DataSubDownloadActivity;

import app.room.ActionRunnable;

public final class DataDownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DataDownloadActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataDownloadActivity activity2 = this.activity;
        // position indexes activity.items directly, so the adapter's rows must match that list one
        // to one.
        int recordType = activity2.items.get(position).getType();
        long courseDatumId = activity2.items.get(position).getDatumId();
        String fileName = activity2.items.get(position).getFileName();
        // For a type other than 1, the course id, datum id and file name are passed on, and no
        // download work starts.
        if (recordType != 1) {
            Intent intent = new Intent(activity2, DataSubDownloadActivity.class);
            intent.putExtra("courseId", activity2.courseId);
            intent.putExtra("courseDatumId", courseDatumId);
            intent.putExtra("fileName", fileName);
            activity2.startActivity(intent);
            return;
        }
        String downloadUrl = activity2.items.get(position).getUrl();
        // The task key is the item id as a string, so id 57 gives "57".
        String taskKey = "" + activity2.items.get(position).getId();
        int fileStatus = activity2.items.get(position).getStatus();

        Aria.download(activity2).getTotleTaskList();

        // Status 2 runs ActionRunnable action 3 on a new thread, off the main thread. Any other
        // status asks for confirmation first, with the handout's size (kilobytes).
        if (fileStatus == 2) {
            new Thread(new ActionRunnable(activity2, 3, downloadUrl, taskKey)).start();
        } else {
            activity2.confirmDownload(activity2.items.get(position).getFileSize(), downloadUrl);
        }
    }

    public DataDownloadItemClickListener(DataDownloadActivity activity) {
        this.activity = activity;
    }
}
