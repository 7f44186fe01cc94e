/*
 * Tag adapter for a TagFlowLayout that turns each tag string into a label view for a course row.
 * The Course2Adapter supplies the Context for inflation, and the flow layout serves as the parent.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public final class TagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public final Course2Adapter adapter;
    public final TagFlowLayout flowLayout;

    public TagAdapter(Course2Adapter adapter, ArrayList tags, TagFlowLayout flowLayout) {
        // The tag list is handed to the library base class, which supplies the items passed to
        // getView.
        super(tags);
        this.adapter = adapter;
        this.flowLayout = flowLayout;
    }

    @Override // app.adapter.TagAdapter
    public final View getView(FlowLayout flowlayout, int i2, Object obj) {
        // Items are cast to String, so the tag list must hold only strings.
        String text = (String) obj;
        // A new view is inflated on every call. The flow layout is passed only for layout params,
        // with attachToRoot false, since the library adds the view itself.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(Course2Adapter.contextOfAdapter(this.adapter)).inflate(R.layout.item_course_tag, this.flowLayout, false);
        TextView tv = (TextView) relativeLayout.findViewById(R.id.tv_tag);
        tv.setText(text);
        return relativeLayout;
    }
}
