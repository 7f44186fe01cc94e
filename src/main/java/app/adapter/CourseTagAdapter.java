/*
 * Supplies a tag view for each string in a TagFlowLayout, inflating each one from the course-tag
 * layout with the owning course list adapter's context.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public final class CourseTagAdapter extends TagAdapter {
    public final MyCourserListAdapter courseAdapter;
    public final TagFlowLayout flowLayout;

    public CourseTagAdapter(MyCourserListAdapter adapter, ArrayList mDatas, TagFlowLayout flowLayout) {
        super(mDatas);
        this.courseAdapter = adapter;
        this.flowLayout = flowLayout;
    }

    @Override
    public final View getView(FlowLayout parent, int position, Object o) {
        // Every data item must be a String. The view is inflated against the flow layout without
        // attaching, so the layout's params apply while the flow layout adds the view itself.
        String s = (String) o;
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(courseAdapter.context)
                .inflate(R.layout.item_course_tag, flowLayout, false);
        ((TextView) item.findViewById(R.id.tv_tag)).setText(s);
        return item;
    }
}
