/*
 * Lists question groups, each as a title over a grid of numbered answer cells. The outer adapter
 * serves groups to a list view through getView, or renderGroups inflates all of them straight into
 * a LinearLayout; both paths bind a fresh AnswerNumberAdapter to the group's items.
 * AnswerNumberAdapter styles each cell from the item's answered, wrong and marked flags, and
 * reviewMode, fixed at construction, switches it between the answering look and the result look.
 */
package app.questionbank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotro.student.Myview.MyGridView;
import com.ralnotro.student.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.ClickDispatcher;
import app.listener2.SwitchClickListener;

public final class AnswerGroupAdapter
        extends BaseAdapter {
    public interface OnAnswerClickListener {
        void onAnswerClick(int currentItem);
    }

    public final List<AnswerGroup> groups;
    public final LayoutInflater inflater;
    public final boolean reviewMode;
    public final OnAnswerClickListener listener;

    public AnswerGroupAdapter(Context context, ArrayList groups,
                              OnAnswerClickListener listener, boolean reviewMode) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.listener = listener;
        this.reviewMode = reviewMode;
    }

    /**
     * Clears the layout first so repeated calls do not stack duplicate rows; unlike getView, it
     * inflates a new row for every group with no reuse.
     */
    public final void renderGroups(LinearLayout holder) {
        holder.removeAllViews();
        for (AnswerGroup group : groups) {
            LayoutInflater inflater = this.inflater;
            View inflate = inflater.inflate(
                    R.layout.item_question_bank_answer_group,
                    holder,
                    false);
            TextView textView = (TextView) inflate.findViewById(R.id.question_bank_group_title);
            MyGridView gridView = (MyGridView) inflate.findViewById(R.id.question_bank_group_grid);
            String title = group.title;
            textView.setText(title);
            boolean showTitle = true;
            // A null or empty title hides the title view with GONE, so it takes no space.
            if (title == null || title.isEmpty()) {
                showTitle = false;
            }
            textView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            gridView.setAdapter(new AnswerNumberAdapter(group.items));
            holder.addView(inflate);
        }
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        int visibility;
        ViewHolder viewHolder;
        View inflate;
        // A recycled row carries its ViewHolder in its tag, so the title and grid lookups happen
        // only when a row is first inflated.
        if (view == null) {
            inflate = this.inflater.inflate(
                    R.layout.item_question_bank_answer_group,
                    parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) inflate.findViewById(R.id.question_bank_group_title);
            viewHolder.grid = (MyGridView) inflate.findViewById(R.id.question_bank_group_grid);
            inflate.setTag(viewHolder);
        } else {
            inflate = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        AnswerGroup item = groups.get(position);
        TextView textView = viewHolder.title;
        String title = item.title;
        textView.setText(title);
        TextView textView2 = viewHolder.title;
        if (title == null || title.isEmpty()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        textView2.setVisibility(visibility);

        // A new grid adapter is built on every bind, so a recycled row never shows the previous
        // group's items.
        viewHolder.grid.setAdapter(new AnswerNumberAdapter(item.items));
        return inflate;
    }

    public final int getCount() {
        return groups.size();
    }

    public final Object getItem(int position) {
        return groups.get(position);
    }

    public static final class ViewHolder {
        public TextView title;
        public MyGridView grid;
    }

    public final class AnswerNumberAdapter extends BaseAdapter {
        public final AnswerGroupAdapter outer = AnswerGroupAdapter.this;
        public final List<AnswerItem> list;

        public AnswerNumberAdapter(List<AnswerItem> list) {
            this.list = list;
        }

        @Override
        public final long getItemId(int position) {
            // Returns the item's own number rather than the position, so the grid reports question
            // numbers as item ids.
            return list.get(position).number;
        }

        @Override
        public final View getView(int i, View convertView, ViewGroup parent) {
            View view;
            TextView textView;
            // The cell's TextView is kept as the view's tag for reuse.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_question_bank_answer_number, parent, false);
                textView = (TextView) view.findViewById(R.id.question_bank_answer_number);
                view.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
                view = convertView;
            }
            AnswerItem item = list.get(i);
            // number is zero-based; an item with number 4 shows 5.
            textView.setText(String.valueOf(item.number + 1));
            // The spoken description joins the one-based number between two fixed characters, a
            // comma, and a status string picked from answered, reviewMode and wrong; a marked
            // suffix follows only outside review mode for a marked item.
            StringBuilder builder = new StringBuilder();
            builder.append((char) 31532);
            builder.append(item.number + 1);
            builder.append((char) 39064);
            builder.append("，");
            String str = "未答";
            if (item.answered) {
                str = reviewMode ? item.wrong ? "答错" : "答对" : "已答";
            }

            String sb2 =
                    builder.append(str)
                            .append(reviewMode || !item.marked ? "" : "，已标记")
                            .toString();
            textView.setContentDescription(sb2);

            View markView = view.findViewById(R.id.question_bank_answer_mark);
            // Marks are hidden in review mode even for marked items.
            markView.setVisibility(reviewMode || !item.marked ? View.GONE : View.VISIBLE);
            // Outside review mode this choice is final, with answered giving circular_red and
            // unanswered circular_gray; in review mode it is replaced just below.
            int bg = item.answered ? reviewMode ?
                    item.wrong ? R.drawable.button_bg_red : R.drawable.button_bg_green :
                    R.drawable.circular_red : R.drawable.circular_gray;
            textView.setBackgroundResource(bg);
            // Review backgrounds test answered before wrong, so an unanswered item flagged wrong
            // still gets bg_qb_report_unanswered.
            int bg2 = !item.answered ? R.drawable.bg_qb_report_unanswered :
                    item.wrong ? R.drawable.bg_qb_report_wrong : R.drawable.bg_qb_report_correct;
            if (reviewMode) {
                textView.setBackgroundResource(bg2);
            }
            // Text color depends only on answered and is the same in both modes.
            int color = item.answered ? com.baijiayun.bjyutils.R.color.white : R.color.gray;
            textView.setTextColor(textView.getResources().getColor(color));

            // The number text and the whole cell get separate listeners, both carrying this
            // adapter and the item.
            textView.setOnClickListener(new SwitchClickListener(16, this, item));

            view.setOnClickListener(new ClickDispatcher(23, this, item));
            return view;
        }

        @Override
        public final int getCount() {
            return this.list.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.list.get(position);
        }
    }

    public static final class AnswerGroup {
        public final String title;
        public final List<AnswerItem> items;

        public AnswerGroup(String title, ArrayList arrayList) {
            this.title = title;
            this.items = arrayList;
        }
    }

    public static final class AnswerItem {
        public final int number;
        public final boolean answered;
        public final boolean wrong;
        public final boolean marked;

        /**
         * Argument order differs from field order: the third argument, position, becomes number.
         */
        public AnswerItem(boolean answered, boolean wrong, int position, boolean marked) {
            this.number = position;
            this.answered = answered;
            this.wrong = wrong;
            this.marked = marked;
        }
    }

}
