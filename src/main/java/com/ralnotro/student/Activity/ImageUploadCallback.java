/*
 * Handles the server reply to one picture upload on the homework-correction screen. Gson parses
 * the reply into an AvatarBean. On code 200, the returned string is written into the activity's
 * picture list at this callback's slot, and the activity's image adapter is pointed at that list
 * and refreshed. Code 9214 shows the server message, and a failed request shows a retry toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.modle.AvatarBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ImageUploadCallback extends DialogCallback {
    public final HomeworkCorrectionActivity activity ;
    public final int position ;

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public final void onSuccess(final HttpResult<String> response) {
        // If parsing fails, result stays null, so a malformed reply is only logged and gets no
        // toast.
        AvatarBean result = null;
        try {
            result = new Gson().fromJson(response.data, AvatarBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (result == null) {
            return;
        }
        if (result.getCode() == 200) {
            if (result.getData()!= null) {
                String src = result.getData();
                // A slot inside the list is replaced and anything past the end is appended. With 3
                // pictures, position 1 overwrites index 1, while position 3 or 7 both add at index
                // 3. With an empty list, lastPosition is -1, so every upload appends.
                int lastPosition = activity.pictures.size() - 1;
                if (position <= lastPosition) {
                    activity.pictures.set(position, src);
                } else {
                    activity.pictures.add(src);
                }
                HomeworkCorrectionActivity.ImageAdapter temp = activity.adapter ;
                temp.imagePaths = activity.pictures;
                temp.notifyDataSetChanged();
            }
        } else {
            if (result.getCode() == 9214) {
                this.activity.showToast(result.getMsg());
            }
        }
    }

    @Override
    public final void onError(HttpResult<String> response) {
        super.onError(response);
        this.activity.showToast("图片上传失败，请重试...");
    }

    public ImageUploadCallback(HomeworkCorrectionActivity act, Activity activity1, int position) {
        super(activity1);
        this.activity = act;
        this.position = position;
    }

}
