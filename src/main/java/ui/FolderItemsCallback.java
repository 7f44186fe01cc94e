/*
 * Handles the answer to one folder's lesson request on the course details screen, reading the raw
 * body with Gson's tree API instead of a bean. On success it writes the activity's loadingFolders,
 * loadedFolders and folderLessons for this folderId before it redraws. Every failure path leaves
 * that state to onFolderItemsFailed.
 */
package ui;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.CourseGroupBean;
import com.ralnotro.student.modle.folder.FolderLesson;

import java.util.ArrayList;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * The lessons of one folder of the course details screen ({code, msg, data: {list: [schedule]}}).
 * A good answer stores them under the folder id, marks the folder loaded and rebuilds the
 * hierarchy; anything else goes to onFolderItemsFailed, which lets a later expand retry.
 */
public final class FolderItemsCallback extends DialogCallback {
    public final CourseDetailsActivity activity;
    public final long folderId;

    public FolderItemsCallback(Activity owner, CourseDetailsActivity activity, long folderId) {
        super(owner);
        this.activity = activity;
        this.folderId = folderId;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        JsonArray list = null;
        String msg = null;
        boolean ok = false;
        try {
            // response.data is the raw JSON text; text that is not a JSON object throws here and
            // ends in the catch as a failure.
            JsonObject root = JsonParser.parseString(response.data).getAsJsonObject();
            if (root.has("msg") && root.get("msg").isJsonPrimitive()) {
                msg = root.get("msg").getAsString();
            }
            // Only code 200 succeeds; a code that is not a number makes getAsInt throw, which the
            // catch also turns into a failure.
            ok = root.has("code") && root.get("code").getAsInt() == 200;
            JsonElement data = root.get("data");
            if (ok && data != null && data.isJsonObject()) {
                JsonElement items = data.getAsJsonObject().get("list");
                // With code 200, a missing or non-array list counts as an empty folder rather than
                // a failure, so the folder is still marked loaded with no lessons.
                list = items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
            }
        } catch (RuntimeException e) {
            ok = false;
        }
        // list stays null when data is missing or not an object, so code 200 without data still
        // fails; the server's msg is used when present, else the fixed text.
        if (!ok || list == null) {
            activity.onFolderItemsFailed(folderId, TextUtils.isEmpty(msg) ? "课程加载失败，请重试" : msg);
            return;
        }
        Gson gson = new Gson();
        ArrayList<FolderLesson> lessons = new ArrayList<>();
        for (JsonElement element : list) {
            // Entries that are not objects are skipped, so a list of one object and one number
            // yields one lesson.
            if (element != null && element.isJsonObject()) {
                lessons.add(FolderLesson.from(gson.fromJson(element, CourseGroupBean.DataBean.CourseItem.class)));
            }
        }
        // The state is updated before the rebuild so the hierarchy sees the folder as loaded; it
        // is updated even on a closing screen, where only the redraw is skipped.
        activity.loadingFolders.remove(folderId);
        activity.loadedFolders.add(folderId);
        activity.folderLessons.put(folderId, lessons);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.rebuildHierarchy();
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        // The parent's error handling runs first, then the activity gets the fixed message, since
        // no server msg is read on this path.
        super.onError(response);
        activity.onFolderItemsFailed(folderId, "课程加载失败，请重试");
    }
}
