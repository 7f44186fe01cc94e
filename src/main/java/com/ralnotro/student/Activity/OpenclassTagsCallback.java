/*
 * Handles the tag list for the open class screen. When tags exist, they are shown in a horizontal
 * list with OpenClassesTagAdapter and SpecSelectListener, the first tag is marked as checked, and
 * its courses are loaded with swipe refresh bound to its tag id. An empty list hides the tag row
 * and uses 0L as the tag id for both calls. A code other than 200, null data or a null list
 * changes nothing.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnotro.student.adapter.OpenClassesTagAdapter;

import java.util.List;

import apimodel.TagListResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import selection.SpecSelectListener;

public final class OpenclassTagsCallback extends DialogCallback {
    public final OpenclassActivity activity;

    public OpenclassTagsCallback(OpenclassActivity activity, Activity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        TagListResponse tagResponse = new Gson().fromJson(httpResult.data, TagListResponse.class);

        // All three conditions must hold, so a failed code or missing data leaves both the tag row
        // and the course list untouched.
        if (tagResponse.getCode() == 200 && tagResponse.getData() != null && tagResponse.getData().getList() != null) {
            if (!tagResponse.getData().getList().isEmpty()) {
                this.activity.rvOpenclassTagList.setVisibility(View.VISIBLE);

                List<TagListResponse.TagList.TagItem> tagList = tagResponse.getData().getList();

                //设置标签水平滚动布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                this.activity.rvOpenclassTagList.setLayoutManager(layoutManager);

                //设置标签适配器
                OpenClassesTagAdapter tagAdapter = new OpenClassesTagAdapter(tagList);
                this.activity.rvOpenclassTagList.setAdapter(tagAdapter);

                // The listener gets this callback together with the same list and adapter, so a
                // tap can change the checked state of the tags shown here.
                tagAdapter.setOnItemClickListener(new SpecSelectListener(this, tagList, tagAdapter));

                //默认选中第一个标签
                TagListResponse.TagList.TagItem firstTag = tagList.get(0);
                // The first tag is marked as checked before its courses load, so the adapter shows
                // it as selected.
                firstTag.setChecked(true);
                this.activity.loadCoursesByTag(firstTag.getTagId());

                // Swipe refresh is bound to the first tag's id, the same id as the first load.
                OpenclassActivity.setupSwipeRefresh(this.activity, firstTag.getTagId());
            } else {
                this.activity.rvOpenclassTagList.setVisibility(View.GONE);

                // With no tags, courses are still loaded, using 0L in place of a tag id.
                this.activity.loadCoursesByTag(0L);

                OpenclassActivity.setupSwipeRefresh(this.activity, 0L);
            }
        }
    }
}
