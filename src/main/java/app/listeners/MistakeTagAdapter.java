/*
 * Tag adapter for the mistake-correction screen's flow layout. Each data item is cast to String
 * and shown in a TextView inflated from tag_test_item.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.MistakeCorrectActivity;
import com.ralnotro.student.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/** 错题标签适配器。 */
public final class MistakeTagAdapter extends TagAdapter {
    public final MistakeCorrectActivity activity;
    public MistakeTagAdapter(MistakeCorrectActivity activity, java.util.List datas) {
        super(datas);
        this.activity = activity;
    }
    @Override public View getView(FlowLayout parent, int position, Object o) {
        String name = (String) o;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        // The view is inflated against rl_shop_section with attach set to false, so FlowLayout
        // adds it itself. A non-String item throws at the cast above.
        TextView tv = (TextView) mInflater.inflate(R.layout.tag_test_item,
                activity.rl_shop_section, false);
        tv.setText(name);
        return tv;
    }
}
