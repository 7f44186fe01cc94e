package selection;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.OpenclassActivity;
import com.ralnotro.student.Activity.OpenclassTagsCallback;
import com.ralnotro.student.adapter.OpenClassesTagAdapter;

import java.util.List;

import apimodel.TagListResponse;

/**
 * A tap on a tag of the open-class tag strip: only that tag stays checked, the strip is redrawn,
 * and the courses of the tag are loaded; pull-to-refresh then reloads that tag.
 */
public final class SpecSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final OpenclassTagsCallback callback;
    public final List<TagListResponse.TagList.TagItem> tags;
    public final OpenClassesTagAdapter adapter;

    public SpecSelectListener(OpenclassTagsCallback callback, List<TagListResponse.TagList.TagItem> tags,
                              OpenClassesTagAdapter adapter) {
        this.callback = callback;
        this.tags = tags;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (position < 0 || position >= tags.size()) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
        OpenclassActivity activity = callback.activity;
        long tagId = tags.get(position).getTagId();
        activity.loadCoursesByTag(tagId);
        OpenclassActivity.setupSwipeRefresh(activity, tagId);
    }
}
