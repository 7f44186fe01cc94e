/*
 * Parses a course-completion response into RedFlowerResponse and, when the server flags it, shows
 * a short toast with the number of red flowers earned, using the given user fragment's activity as
 * context.
 */
package app.callback2;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Fragment.UserFragment;

import apimodel.RedFlowerResponse;
import app.net.response.HttpResult;
import callback.JsonCallback;

/**
 * 完成课程回调：解析后弹出 "完成课程红花x{redFlowerNum}"
 */
public final class CourseFlowerCallback extends JsonCallback {
    public final UserFragment fragment;

    public CourseFlowerCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        RedFlowerResponse flowerResponse = new Gson().fromJson(response.data, RedFlowerResponse.class);
        // A missing body, a non-200 code or absent data ends quietly with no toast.
        if (flowerResponse == null || flowerResponse.getCode() != 200 || flowerResponse.getData() == null) {
            return;
        }

        RedFlowerResponse.RedFlowerData data = flowerResponse.getData();
        // Both show and type must equal 1; any other combination shows nothing.
        if (data.getShow() == 1 && data.getType() == 1) {
            Toast.makeText(fragment.getActivity(), "完成课程红花x" + data.getRedFlowerNum(), Toast.LENGTH_SHORT).show();
        }
    }
}
