/*
 * Builds one TextView per tag string for a FlowLayout, inflating tag_item_course and setting its
 * text. The fragment supplies the Context and the parent used for layout params.
 */
package app.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Fragment.CourseFragment2;
import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

/**
 * TagAdapter，用于显示课程类型标签
 */
public final class CourseTagAdapter extends TagAdapter {
    private final CourseFragment2 fragment;

    public CourseTagAdapter(CourseFragment2 fragment, String[] datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // The cast relies on the constructor receiving a String[], so every item is a String.
        String tagText = (String) o;
        // fragment.tagLayout is used as the parent instead of the parent argument. With
        // attachToRoot false, it only supplies layout params, and the FlowLayout adds the view
        // itself.
        TextView tagTextView = (TextView) LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.tag_item_course, fragment.tagLayout, false);
        tagTextView.setText(tagText);
        return tagTextView;
    }
}
