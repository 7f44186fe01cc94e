/*
 * Turns a list of spec value names into tag views for one TagFlowLayout. Each position gets a
 * freshly inflated tag_item2 TextView showing its name. The flow layout is kept both for its
 * context and as the inflate parent; the SpecItemAdapter is only stored.
 */
package com.ralnotro.student.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Tags of one spec row on the spec-change screen: each value name is a tag_item2 TextView.
 */
public final class SpecTagAdapter extends TagAdapter {
    public final GuiGeChangeActivity.SpecItemAdapter adapter;
    public final TagFlowLayout layout;

    public SpecTagAdapter(GuiGeChangeActivity.SpecItemAdapter adapter, List<String> names, TagFlowLayout layout) {
        // TagAdapter holds the names and passes each one back as the object argument of getView.
        super(names);
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public View getView(FlowLayout flowLayout, int position, Object object) {
        // Inflating against layout without attaching gives the view the layout's params, while the
        // flow layout adds the view itself.
        TextView tagView = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.tag_item2, layout, false);
        tagView.setText((String) object);
        return tagView;
    }
}
