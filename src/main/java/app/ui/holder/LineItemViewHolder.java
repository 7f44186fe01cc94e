package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.baijiayun.livecore.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class LineItemViewHolder extends BaseViewHolder {

    public LineItemViewHolder(View itemView) {
        super(itemView);
        // R is the daltarex library's here, so tv_title comes from it. The other ids are qualified
        // with the app R.
        TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) itemView.findViewById(com.ralnotro.student.R.id.tv_time);
        TextView tv_num = (TextView) itemView.findViewById(com.ralnotro.student.R.id.tv_num);
        itemView.findViewById(com.ralnotro.student.R.id.line);
    }

}
