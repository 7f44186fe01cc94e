/*
 * Caches a dialog list row's status text, title text and image, each found by id in the app R when
 * the row is created.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class DialogViewHolder extends BaseViewHolder {

    public final ImageView iv_gitf_dialog;
    public final TextView tv_status_dialog;
    public final TextView tv_titile_dialog;

    public DialogViewHolder(View view) {
        super(view);
        tv_status_dialog = (TextView) view.findViewById(R.id.tv_status_dialog);
        tv_titile_dialog = (TextView) view.findViewById(R.id.tv_titile_dialog);
        // Field iv_gitf_dialog is filled from id iv_gift_dialog; the two spellings differ, so
        // search for both when renaming.
        iv_gitf_dialog = (ImageView) view.findViewById(R.id.iv_gift_dialog);
    }

}
