package answer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.UiCallbackAdapter;
import app.listeners.ActionClickListener;

import app.ui2.CommonUtils;

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel;
import com.ralnotro.student.R;

import java.util.List;

/**
 * Shows each option as a text cell in a grid. The highlight comes only from the model's isActive
 * flag, not from state kept in the view holder.
 */
public final class AnswerOptionAdapter extends RecyclerView.Adapter<AnswerOptionAdapter.OptionViewHolder> {
    public final List<LPAnswerSheetOptionModel> options;
    public final OptionListener listener;
    public final boolean multiSelect;

    public AnswerOptionAdapter(List<LPAnswerSheetOptionModel> options, boolean multiSelect, UiCallbackAdapter listener) {
        // The list is kept by reference. Changes to the caller's list need a notify call before
        // the grid shows them.
        this.options = options;
        this.listener = listener;
        this.multiSelect = multiSelect;
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each option item
        View view = CommonUtils.inflate(parent, R.layout.item_answer_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        // Get the option at the current position
        LPAnswerSheetOptionModel response = options.get(position);

        // Set the text and selection state for the option
        holder.optionText.setText(response.text);
        // The selected state drives the cell's highlight, so an option must be rebound after
        // isActive changes to show it.
        holder.optionText.setSelected(response.isActive);

        // Set the click listener for each option item
        holder.itemView.setOnClickListener(new ActionClickListener(this, response, position));
    }

    @Override
    public final int getItemCount() {
        // Return the number of options available
        return options.size();
    }

    // ViewHolder class to hold view references for each option
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView optionText;

        public OptionViewHolder(View view) {
            super(view);
            // Initialize the TextView for the option text
            optionText = view.findViewById(R.id.tv_option);
        }
    }

    // Interface for listener callbacks
    public interface OptionListener {
    }
}
