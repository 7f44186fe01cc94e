/*
 * Displays SDK log lines as a vertical list in which each row's background reflects its level. The
 * adapter reads and writes the outer logItems list directly. Each add appends an entry, scrolls to
 * the last position and rebinds the whole list. MarginDecoration adds the same spacing above and
 * below every row.
 */
package org.jaltavia.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.R;

// 显示 SDK 日志的控件
public class SdkLogRecyclerView extends RecyclerView {
    private SdkLogRecyclerViewAdapter logRecyclerViewAdapter = new SdkLogRecyclerViewAdapter();
    private LayoutInflater mInflater;
    private MarginDecoration marginDecoration = new MarginDecoration();
    private int verticalSpacing = 0;
    /**
     * This is the only data source for the adapter. Changes must go through the adapter methods so
     * that notifyDataSetChanged runs after each one.
     */
    private final List<LogItem> logItems = new ArrayList<>();

    public SdkLogRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SdkLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SdkLogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override // RecyclerView 嵌套时无法滑动
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is made on every event, including the initial down, so an enclosing
        // scrollable parent cannot take over drags meant for this list.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        setAdapter(logRecyclerViewAdapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(lm);
        addItemDecoration(marginDecoration);
        // The decoration reads verticalSpacing each time it computes offsets, so it picks up this
        // value even though it was added one line earlier.
        verticalSpacing = getOffset(context);
    }

    private int getOffset(Context context) {
        // getDimension returns pixels as a float, and the cast truncates it, so 7.5 becomes 7.
        return (int) (context.getResources().getDimension(R.dimen.debug_panel_card_item_offset));
    }

    public static class LogItemViewHolder extends ViewHolder {
        LinearLayout layout;
        TextView textView;

        public LogItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.log_bk);
            textView = itemView.findViewById(R.id.log_text);
        }

        /**
         * Chooses the row background from the level: ERROR and WARN have their own drawables, and
         * anything else uses the info drawable. The null checks let a layout without these ids
         * bind without failing.
         */
        public void bind(LogItem item) {
            int r;
            switch (item.level) {
                case ERROR:
                    r = R.drawable.log_bk_error;
                    break;
                case WARN:
                    r = R.drawable.log_bk_warn;
                    break;
                default:
                    r = R.drawable.log_bk_info;
                    break;
            }

            if (layout != null) {
                layout.setBackgroundResource(r);
            }
            if (textView != null) {
                textView.setText(item.text);
            }
        }
    }

    public enum SdkLogLevel {
        ERROR, WARN, INFO
    }

    public static class LogItem {

        public LogItem(SdkLogLevel level, String text) {
            this.level = level;
            this.text = text;
        }

        SdkLogLevel level;
        String text;
    }

    public void addLog(SdkLogLevel level, String item) {
        logRecyclerViewAdapter.addLogItem(level, item);
    }

    public void clearAll() {
        logRecyclerViewAdapter.clearAll();
    }

    public class SdkLogRecyclerViewAdapter extends Adapter<ViewHolder> {
        @SuppressLint("NotifyDataSetChanged")
        public void addLogItem(SdkLogLevel level, String text) {
            LogItem item = new LogItem(level, text);
            logItems.add(item);
            // size-1 is the index of the item just appended, so the list scrolls to the newest
            // line. notifyDataSetChanged then rebinds every row, not only the new one.
            SdkLogRecyclerView.this.scrollToPosition(logItems.size() - 1);
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clearAll() {
            // The list is emptied first and then notified, so the adapter never reports rows that
            // are already gone.
            logItems.clear();
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = mInflater.inflate(R.layout.log_item, parent, false);
            return new LogItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder and so is a LogItemViewHolder. The check
            // guards the cast.
            if (holder instanceof LogItemViewHolder) {
                ((LogItemViewHolder) holder).bind(logItems.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return logItems.size();
        }
    }

    public class MarginDecoration extends ItemDecoration {

        private MarginDecoration() {}

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Both the top and the bottom are padded, so two neighbouring rows end up separated by
            // twice verticalSpacing.
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }
}
