/*
 * Delivers a course-search result to the search bottom sheet, but only for the most recent request
 * and only while the sheet is still attached. Malformed JSON, a non-200 code and a transport error
 * each end in a message instead of results.
 */
package app.callback2;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;

import java.util.ArrayList;

import callback.JsonCallback;
import app.net.response.HttpResult;
import apimodel.CourseScheduleResponse;

/** 课程搜索回调 */
public final class CourseSearchCallback extends JsonCallback {
    public final int requestId;
    public final CourseScheduleSearchBottomSheet sheet;

    public CourseSearchCallback(CourseScheduleSearchBottomSheet sheet, int requestId) {
        this.sheet = sheet;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // 只处理最近一次搜索的结果
        if (sheet.isAdded() && requestId == sheet.requestCounter) {
            CourseScheduleResponse response;
            try {
                response = sheet.gson.fromJson(result.data, CourseScheduleResponse.class);
            } catch (JsonSyntaxException e) {
                sheet.showMessage("搜索数据异常，请重试");
                return;
            }
            if (response != null && response.getCode() == 200) {
                sheet.showResults(new ArrayList<>(response.getData()));
            } else {
                // The server's own msg is shown when it is present, else a generic retry text.
                sheet.showMessage(response != null && !TextUtils.isEmpty(response.getMsg())
                        ? response.getMsg()
                        : "搜索失败，请重试");
            }
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        if (sheet.isAdded() && requestId == sheet.requestCounter) {
            sheet.showMessage("搜索失败，请重试");
        }
    }
}
