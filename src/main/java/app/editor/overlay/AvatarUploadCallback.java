/*
 * Handles the reply to an image upload from the editor. On success it parses the reply body as
 * JSON into an AvatarBean and writes the returned string into the activity's inputUris at the
 * stored position. It then moves the editor by the stored direction. At the first or last item it
 * posts the whole list as a Labels event, and at the last item it closes the activity. An error
 * shows a retry toast after the parent's own error handling.
 */
package app.editor.overlay;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.modle.AvatarBean;

import app.model2.Labels;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public final class AvatarUploadCallback extends DialogCallback {
    public final EditorActivity editorActivity;
    /**
     * Index into editorActivity.inputUris of the uploaded image; onSuccess ignores the reply when
     * it falls outside the list.
     */
    public final int position;
    /**
     * Only the sign matters: below zero goes to the previous image, above zero to the next, and
     * zero stays on the current one.
     */
    public final int direction;

    public AvatarUploadCallback(EditorActivity editorActivity, Activity activity, int position, int direction) {
        super(activity);
        this.editorActivity = editorActivity;
        this.position = position;
        this.direction = direction;
    }

    @Override
    public final void onError(HttpResult<String> httpResult) {
        super.onError(httpResult);
        Toast.makeText(this.editorActivity, "图片上传失败，请重试...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String s = httpResult.data;
        AvatarBean avatarBean;
        try {
            avatarBean = new Gson().fromJson(httpResult.data, AvatarBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            avatarBean = null;
        }
        // A body that is not valid JSON ends here with only a printed stack trace, and the user
        // sees nothing.
        if (avatarBean == null) {
            return;
        }
        if (avatarBean.getCode() == 200) {
            if (avatarBean.getData() != null) {
                String data = avatarBean.getData();
                int pos = this.position;
                if (pos < 0 || pos >= this.editorActivity.inputUris.size()) {
                    return;
                }

                ArrayList<String> inputUris2 = this.editorActivity.inputUris;
                inputUris2.set(pos, data);
                int dir = this.direction;

                // Direction is tested before the last-item check, so stepping back from the last
                // item still opens the previous image. For example, position 2 of 3 with direction
                // -1 calls openPreviousImage, while direction 1 posts Labels and finishes.
                if (dir < 0) {
                    if (pos == 0) {
                        EventBus.getDefault().post(new Labels(inputUris2));
                        this.editorActivity.loadImage(data);
                        Toast.makeText(this.editorActivity, "已经是第一张图片了", Toast.LENGTH_SHORT).show();
                    } else {
                        this.editorActivity.openPreviousImage();
                    }
                } else if (pos == this.editorActivity.inputUris.size() - 1) {
                    EventBus.getDefault().post(new Labels(inputUris2));
                    this.editorActivity.finish();
                } else {
                    if (dir > 0) {
                        this.editorActivity.openNextImage();
                    } else {
                        this.editorActivity.loadImage(data);
                        Toast.makeText(this.editorActivity, "保存成功!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (avatarBean.getCode() == 9214) {
            Toast.makeText(this.editorActivity, avatarBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
    }
}
