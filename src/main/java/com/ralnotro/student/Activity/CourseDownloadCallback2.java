/*
 * Fills the course download list of CourseDowloadActivity from the server reply. A parse failure,
 * a null result or a non-200 code ends in a toast and leaves the current list alone. On success it
 * copies the items and stamps each with the course id, the list size and a usable position number.
 * It also marks whether the item's first video token is already downloaded. It then installs a
 * fresh adapter and reruns the search of an open search sheet.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;
import com.ralnotro.student.modle.CourseCardingDownloadBean;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.DispatchListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class CourseDownloadCallback2 extends DialogCallback {
    public CourseDownloadCallback2(CourseDowloadActivity act, Activity context) {
        super(context);
        activity = act;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String data = response.data;
        CourseCardingDownloadBean downloadBean;
        // Gson reports malformed JSON with unchecked exceptions, so catching RuntimeException
        // covers that case; it and a null result show the same toast.
        try {
            downloadBean = activity.gson.fromJson(data, CourseCardingDownloadBean.class);
        } catch (RuntimeException e) {
            String toastText = "课程下载数据异常，请稍后重试";
            activity.showToast2(toastText);
            return;
        }

        if (downloadBean == null) {
            String toastText = "课程下载数据异常，请稍后重试";
            activity.showToast2(toastText);
            return;
        }

        if (downloadBean.getCode() != 200) {
            // A null or empty server message falls back to the fixed text.
            String toastText = TextUtils.isEmpty(downloadBean.getMsg()) ?
                "课程下载加载失败，请稍后重试" : downloadBean.getMsg();
            activity.showToast2(toastText);
            return;
        }

        List<CourseCardingDownloadBean.DataBean> data2 = downloadBean.getData();
        if(data2 == null)
        {
            activity.cardingBeans = new ArrayList<>();
        }
        else
        {
            // Copying into a new list turns a null data field into an empty list and keeps later
            // edits off the parsed bean's list.
            activity.cardingBeans = new ArrayList<>(data2);
        }
        // The token set must be refreshed before the loop, because each item's download flag is
        // checked against it.
        activity.refreshDownloadedTokens();
        for (int i = 0; i < activity.cardingBeans.size(); i++) {
            CourseCardingDownloadBean.DataBean itemBean = activity.cardingBeans.get(i);
            if (itemBean == null) {
                continue;
            }
            itemBean.setCourseId(activity.courseId);
            // allNum is the raw list size, so null entries are counted too.
            itemBean.setAllNum(activity.cardingBeans.size());
            String positionNum = itemBean.getPositionNum();
            boolean hasPositionNum = false;
            // A position is kept only if it trims to a positive integer; otherwise it becomes i +
            // 1 over the full list. For example, "0" or "abc" at index 2 becomes "3", while " 4 "
            // stays " 4 " because only the parsed copy is trimmed.
            if(!TextUtils.isEmpty(positionNum)) {
            	try {
            		int posNum = Integer.parseInt(positionNum.trim());
            		if(posNum > 0) {
            			hasPositionNum = true;
            		}
            	} catch (NumberFormatException e) {
            		// 非数字时按未设置处理
            	}
            }
            if(!hasPositionNum) {
            	itemBean.setPositionNum(String.valueOf(i + 1));
            }

            CourseCardingDownloadBean.DataBean.VodsBean firstVod = CourseDowloadActivity.getFirstVod(itemBean);
            // An item with no first video is marked as not downloaded.
            boolean hasDownload = firstVod != null && activity.downloadedTokens.contains(firstVod.getToken());
            itemBean.setHasDownloadList(hasDownload);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity.rvList.setLayoutManager(layoutManager);
        activity.adapter = activity.new CourseCardingAdapter(activity.cardingBeans);
        activity.rvList.setAdapter(activity.adapter);
        activity.adapter.setOnItemClickListener(new DispatchListener(activity, 22));

        // The sheet is looked up by tag, so the search reruns only when a sheet of that type is
        // attached, after the new list and adapter are in place.
        Fragment existingFragment = activity.getSupportFragmentManager().findFragmentByTag("course_schedule_download_search");
        if (existingFragment instanceof CourseScheduleSearchBottomSheet) {
            ((CourseScheduleSearchBottomSheet) existingFragment).triggerLocalSearch();
        }
    }

    public final CourseDowloadActivity activity;
}
