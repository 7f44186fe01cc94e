/*
 * Builds a sort-order dialog with a radio group that chooses between score (1) and time (2), plus
 * three buttons, each given this dialog and its own integer code. sortType holds the current
 * choice. setSortType writes it and checks the matching button, and FilterCheckedChangeListener
 * writes it back when the user changes the selection, so the field and the radio group stay in
 * step. The dialog starts on time order and can be cancelled with back press.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callback2.SwitchClickListener;
import app.listeners.DispatchClickListener;
import ui.listeners.TaggedClickListener;

import com.ralnotro.student.R;

public final class FilterDialog extends Dialog {
    public ImageView closeView;
    public TextView scoreView;
    public TextView confirmView;
    public RadioGroup radioGroup;
    public static final int DEFAULT_ORDER = 0;
    public int sortType = 2;
    public FilterDialog.FilterListener listener;

    public FilterDialog(FragmentActivity activity) {
        super(activity, R.style.myprotocoalDialogTheme);

        LayoutInflater inflater = LayoutInflater.from(activity);

        //设置没有title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(com.ralnotro.student.R.layout.dialog_homework_correction_list_filter, null);
        this.radioGroup = view.findViewById(com.ralnotro.student.R.id.radioGroup);
        this.scoreView = view.findViewById(com.ralnotro.student.R.id.tv_cancel);
        this.confirmView = view.findViewById(com.ralnotro.student.R.id.tv_confirm);
        this.closeView = view.findViewById(com.baijiayun.daltarex.R.id.iv_close);

        // Each click listener receives this dialog and a distinct integer code, which selects the
        // action it runs.
        this.scoreView.setOnClickListener(new DispatchClickListener(this, 21));
        this.closeView.setOnClickListener(new TaggedClickListener(this, 4));
        this.confirmView.setOnClickListener(new SwitchClickListener(this, 9));
        // The radio listener is attached before the setSortType call below, so the initial check
        // also passes through it and sets sortType to 2 again.
        this.radioGroup.setOnCheckedChangeListener(new FilterCheckedChangeListener(this));

        setContentView(view);
        this.setSortType(2);
    }

    /**
     * Any value other than 1 or 2 falls back to 2 (time); for example, 0 stores 2 and checks
     * rb_time. If the radio group is not bound, the value is stored as given, without this check.
     */
    public final void setSortType(int type) {
        this.sortType = type;
        if (this.radioGroup != null) {
            if (type == 1) {
                this.radioGroup.check(R.id.rb_score);
            } else if (type == 2) {
                this.radioGroup.check(R.id.rb_time);
            } else {
                this.sortType = 2;
                this.radioGroup.check(R.id.rb_time);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(true);
    }

    public interface FilterListener {
        /** Told the sort picked on confirm: 1 by score, 2 by time. */
        void onSortSelected(int sortType);
    }
}
