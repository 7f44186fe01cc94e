package app.listeners;

import android.os.AsyncTask;
import android.widget.Toast;

import com.ralnotro.student.Activity.OffCourseActivity;
import com.ralnotro.student.modle.OffCourseBean;

import java.io.File;
import java.io.IOException;

import app.ui2.CommonUtils;
import app.ui2.StoragePaths;
import util.LogUtil2;

/**
 * Unzips a downloaded offline-course video (the file named after its vod id in the video
 * download folder) into the video's own folder, where playback looks for it, and deletes the
 * archive. Then the progress dialog is closed and the item is clicked again, which now plays it.
 */
public final class UnzipTask extends AsyncTask<Void, Void, Boolean> {
    private final OffCourseActivity activity;
    private final int vodId;

    public UnzipTask(OffCourseActivity activity, int vodId) {
        this.activity = activity;
        this.vodId = vodId;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File archive = new File(StoragePaths.videoDownloadDir + vodId);
        File targetDir = new File(StoragePaths.videoDownloadDir + LogUtil2.folderNameOf(String.valueOf(vodId)));
        try {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            CommonUtils.unzipFile(archive, targetDir);
            // The archive goes once unpacked, so the next click plays instead of unzipping again.
            archive.delete();
            return true;
        } catch (IOException e) {
            e.getMessage();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean unzipped) {
        if (activity.progressDialog2 != null) {
            activity.progressDialog2.dismiss();
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!unzipped) {
            Toast.makeText(activity.getApplicationContext(), "解压失败,请重新下载", Toast.LENGTH_SHORT).show();
            return;
        }
        // The click plays only in play mode; in edit mode it would toggle a selection instead.
        if (!activity.playMode) {
            return;
        }
        for (int i = 0; i < activity.itemList.size(); i++) {
            OffCourseBean.DataBean.ItemBean bean = (OffCourseBean.DataBean.ItemBean) activity.itemList.get(i);
            if (bean.getVodId() == vodId) {
                OffCourseActivity.onItemClick(activity, null, i);
                return;
            }
        }
    }
}
