/*
 * RecyclerView adapter that shows one formatted row per entry in counts and marks as selected each
 * row whose value equals selectedCount. Rows are inflated from item_question_bank_setting_count,
 * and each row's text view gets a ClickRouter carrying that row's count and this adapter.
 */
package app.questionbank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.CommonUtils;
import app.listeners.ClickRouter;

import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.R;

import java.util.List;

public final class AnswerCountAdapter
        extends RecyclerView.Adapter {
    public final List<Integer> counts;
    /**
     * Read only at bind time, so after a change, rows already on screen keep their old state until
     * rebound; with counts [10, 20, 20] and selectedCount 20, both 20 rows are selected.
     */
    public int selectedCount;
    public final CountSelectListener listener;

    public static final class CountViewHolder
            extends RecyclerView.ViewHolder {
        public final TextView countText;

        public CountViewHolder(View view) {
            super(view);
            this.countText = (TextView) view.findViewById(R.id.tv_question_count);
        }
    }

    public interface CountSelectListener {
    }

    /**
     * The ActivityCallbackRouter passed here is stored in the CountSelectListener field, so it has
     * to implement that interface.
     */
    public AnswerCountAdapter(List counts, int selectedCount, ActivityCallbackRouter listener) {
        this.counts = counts;
        this.selectedCount = selectedCount;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        CountViewHolder holder2 = (CountViewHolder) holder;
        int count = this.counts.get(position);
        String format =
                holder2.itemView.getResources()
                        .getString(R.string.question_bank_settings_count_format, count);
        holder2.countText.setText(format);
        boolean selected = count == selectedCount;
        TextView countText = holder2.countText;
        countText.setSelected(selected);
        countText.setOnClickListener(new ClickRouter(count, 2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = CommonUtils.inflate(
                parent,
                R.layout.item_question_bank_setting_count,
                parent, false);
        return new CountViewHolder(inflate);
    }

    public final int getItemCount() {
        return counts.size();
    }
}
