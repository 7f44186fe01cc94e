/*
 * Handles a tap on an offline fuzzy-search result, taking a path set by the activity's type. Type
 * 2 goes straight to the confirm screen with the result's job category and the course. Type 3
 * first posts both ids to the server and then opens the period screen or the confirm screen, based
 * on the type in the reply. Any other type does nothing.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DepartmengtBean;

import app.net.response.HttpResult;
import app.net.DialogCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class OffLineSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OffLineFuzzySearchActivity activity;

    /**
     * The result list the adapter shows; a tap position indexes it directly, and its elements are
     * cast to ItemsBean.
     */
    public final ArrayList items;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        DepartmengtBean.DataBean.ItemsBean item;

        final int type = activity.type;
        ArrayList values = items;

        // Copy of the tap position for use inside the anonymous callback below.
        final int position1 = position;
        if (type == 3) {
            String COURSE_JOB;
            // The body holds only courseId and jobCategoryId and is turned into a JSON string by
            // Gson.
            HashMap params = new HashMap<>();
            params.put("courseId", activity.courseId);
            item = (DepartmengtBean.DataBean.ItemsBean) values.get(position1);
            params.put("jobCategoryId", item.getJobCategoryId());

            final Gson gson = new Gson();
            final String s = gson.toJson(params);
            COURSE_JOB =
                    "https://api.studyhub.example/api/celery/jobcategory/courseJob";
            // The tag is this listener object, so the HTTP library can find or cancel the request
            // by that tag.
            PostRequest request = (PostRequest) (new LoggedPostRequest(COURSE_JOB, s)).tag(this);
            request.execute(new DialogCallback(activity) {
                @Override
                public final void onSuccess(HttpResult<String> response) {
                    DepartmengtBean bean = (new Gson()).fromJson(response.body, DepartmengtBean.class);
                    // A non-200 code shows the server message; code 200 with null data does
                    // nothing at all.
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            DepartmengtBean.DataBean result = bean.getData();
                            int typ = result.getType();
                            // Reply type 2 opens the period screen and also passes the whole reply
                            // data under "data"; every other reply type opens the confirm screen
                            // with only the two ids.
                            if (typ != 2) {
                                Intent intent = new Intent(activity, OffLineConfirmActivity.class);
                                DepartmengtBean.DataBean.ItemsBean itemsBean = (DepartmengtBean.DataBean.ItemsBean) items.get(position1);
                                long jobCategoryId = itemsBean.getJobCategoryId();
                                intent.putExtra("jobCategoryId", jobCategoryId);
                                intent.putExtra("courseId", activity.courseId);
                                activity.startActivity(intent);
                            } else {
                                ((DepartmengtBean.DataBean.ItemsBean) items.get(position1)).getName();
                                Intent periodIntent = new Intent(activity, OffLinePeriodActivity.class);
                                periodIntent.putExtra("jobCategoryId", ((DepartmengtBean.DataBean.ItemsBean) items.get(position)).getJobCategoryId());
                                periodIntent.putExtra("courseId", activity.courseId);
                                // Putting the reply bean in the intent requires it to be
                                // Serializable or Parcelable.
                                periodIntent.putExtra("data", result);
                                activity.startActivity(periodIntent);
                            }
                        }
                    } else {
                        Toast.makeText(activity.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (type == 2) {
            Intent intent = new Intent(activity, OffLineConfirmActivity.class);
            item = (DepartmengtBean.DataBean.ItemsBean) values.get(position1);
            long jobCategoryId = item.getJobCategoryId();
            intent.putExtra("jobCategoryId", jobCategoryId);
            intent.putExtra("courseId", activity.courseId);
            activity.startActivity(intent);
        }
    }

    public OffLineSearchItemClickListener(OffLineFuzzySearchActivity offLineFuzzySearchActivity, ArrayList list) {
        activity = offLineFuzzySearchActivity;
        items = list;
    }
}
