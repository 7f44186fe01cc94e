/*
 * Caches a course row's title, tag labels, price and status views, background layout and a nested
 * list, so binding code can fill a row without searching its view tree again. Each cast fixes the
 * widget type the row layout must supply for that id.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Myview.NestedRecyclerView;
import com.ralnotro.student.Myview.TagTextView;
import com.ralnotro.student.R;
import com.shehuan.niv.NiceImageView;

public class CourseViewHolder extends BaseViewHolder {

    public final TagTextView tv_title;
    public final ImageView iv_tag_left;
    public final TextView itemTag;

    public final TextView tag;
    public final TextView tag_no_teacher;
    public final NestedRecyclerView listView;
    public final TextView symbol;
    public final TextView price;
    public final TextView original;
    public final TextView status;
    public final RelativeLayout rl_bg;

    public CourseViewHolder(View view) {
        super(view);
        iv_tag_left = (ImageView) view.findViewById(R.id.iv_tag_left);
        // The teacher image is found and cast to NiceImageView but held only in a local, so it is
        // not reachable from the holder after construction, though a wrong view type still throws
        // here.
        NiceImageView iv_teacher = (NiceImageView) view.findViewById(R.id.iv_teacher);
        // tv_title comes from the daltarex library's R and must be a TagTextView. The list view
        // must be a NestedRecyclerView, and all other ids come from the app R.
        tv_title = (TagTextView) view.findViewById(com.baijiayun.livecore.R.id.tv_title);
        tag = (TextView) view.findViewById(R.id.tv_tag);
        tag_no_teacher = (TextView) view.findViewById(R.id.tv_tag_no_teacher);
        symbol = (TextView) view.findViewById(R.id.tv_symbol);
        price = (TextView) view.findViewById(R.id.tv_price);
        original = (TextView) view.findViewById(R.id.tv_original);
        status = (TextView) view.findViewById(R.id.tv_status);
        rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
        // itemTag reads id_item_tag, a different id from the tv_tag used for tag, so the two
        // fields point at separate views.
        itemTag = (TextView) view.findViewById(R.id.id_item_tag);
        listView = (NestedRecyclerView) view.findViewById(R.id.rv_list);

    }
}
