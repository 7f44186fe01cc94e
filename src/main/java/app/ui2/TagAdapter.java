package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Adapts a list of strings to a TagFlowLayout, one inflated tag_item2 TextView per entry. The
 * library base class is named in full because this class has the same simple name.
 */
public final class TagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    public final Context context;
    public final TagFlowLayout layout;

    public TagAdapter(final ArrayList<String> ina_dataList, final Context context, final TagFlowLayout layout) {
        super(ina_dataList);
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final View getView(final FlowLayout flowlayout, final int index, final Object tag) {
        final String pureTagResult = (String) tag;
        // Inflating against the layout without attaching gives the view layout params from that
        // parent; the layout's root must be a TextView for this cast.
        final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_item2,layout, false);
        textView.setText(pureTagResult);
        return textView;
    }
}
