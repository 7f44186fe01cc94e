/*
 * Runs one of several unrelated jobs, picked by an integer action code, on a target object and two
 * arguments that are stored as plain Objects and cast back when the job runs. Case 1 shortens a
 * key frame row's description once its text has been laid out, and makes the row open and close
 * the full text on click. Case 2 passes two strings to a result listener. Any other code asks a
 * server for a file's size on the calling thread, then posts the result to the activity's UI
 * thread.
 */
package app.room;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameAdapter;
import com.baijiayun.videoplayer.ServiceInfoParseListener;
import com.ralnotro.student.Activity.DataDownloadActivity;
import app.callbacks2.ImageSaveOrOpenRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import db.SqlStatement;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object target;

    /**
     * The argument order differs from the field order: the target comes first, then the action
     * code, then the two arguments.
     */
    public ActionRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (action) {
            case 0:
                DatabaseStub database = (DatabaseStub) target;
                SqlStatement sqlStatement = (SqlStatement) first;
                ProgramStub program = (ProgramStub) second;
                database.getClass();
                sqlStatement.getSql();
                program.getClass();
                throw null;
            case 1: {
                // A key frame row's description, once it has a layout: longer than two lines, it is
                // cut to two first lines minus one character, with an arrow that opens and closes it.
                BjyPbPlayerItemKeyFrameBinding binding = (BjyPbPlayerItemKeyFrameBinding) target;
                KeyFrameAdapter adapter = (KeyFrameAdapter) first;
                KeyFrameModel.KeyFrameInfo item = (KeyFrameModel.KeyFrameInfo) second;
                android.text.Layout layout = binding.keyFrameNameTv.getLayout();
                // The layout is null until the text view has been measured and laid out, so the
                // row is left untouched in that case.
                if (layout == null) return;
                if (layout.getLineCount() > 2) {
                    // The first line's character count is kept on the adapter for the click
                    // handler. For example, if the first line holds 12 characters of a
                    // 60-character description, the count is 12 and the text is cut to its first
                    // 23 characters.
                    adapter.setFirstLineCount(Math.min(layout.getLineEnd(0) - layout.getLineStart(0), item.description.length()));
                    binding.keyFrameNameTv.setText(item.description.substring(0, adapter.getFirstLineCount() * 2 - 1));
                    binding.openName.setVisibility(android.view.View.VISIBLE);
                    binding.openName.setRotation(-90F);
                    binding.openName.setSelected(false);
                    // The arrow's selected state serves as the open flag. Each click flips it,
                    // shows the full or cut text, and turns the arrow to 90 or -90 degrees.
                    binding.keyFrameNameTv.setOnClickListener(v -> {
                        boolean open = !binding.openName.isSelected();
                        binding.keyFrameNameTv.setText(open ? item.description : item.description.substring(0, adapter.getFirstLineCount() * 2 - 1));
                        binding.openName.setRotation(open ? 90F : -90F);
                        binding.openName.setSelected(open);
                    });
                } else {
                    // Rows are reused, so the arrow left by a long description is hidden here.
                    binding.openName.setVisibility(android.view.View.GONE);
                }
                return;
            }
            case 2:
                // Forwards the two strings unchanged to the listener's static dispatch method.
                ServiceInfoParseListener.dispatchResult((ServiceInfoParseListener) target, (String) first, (String) second);
                return;
            default:
                final DataDownloadActivity activity = (DataDownloadActivity) target;
                final String fileUrl = (String) first;
                final String fileName = (String) second;
                int defaultValue = DataDownloadActivity.DEFAULT_VALUE;
                activity.getClass();
                // Ask the server for the file size; 0 when it cannot be reached
                int contentLength;
                HttpURLConnection connection = null;
                try {
                    // This is network work on the current thread, so Android requires this
                    // runnable to run off the main thread.
                    connection = (HttpURLConnection) new URL(fileUrl).openConnection();
                    // The content length is -1 when the server sends no length header, and that
                    // value is passed on as it is.
                    contentLength = connection.getContentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                    contentLength = 0;
                } finally {
                    if (connection != null) {
                        // Disconnects whether or not the size request failed. The connection is
                        // null only when opening it threw.
                        connection.disconnect();
                    }
                }
                // The result goes to the UI thread together with the URL, size and file name,
                // because the follow-up step touches the activity.
                activity.runOnUiThread(new ImageSaveOrOpenRunnable(activity, fileUrl, contentLength, fileName));
                return;
        }
    }
}
