/*
 * Span lookup for the ranking grid. In teacher_sign mode with a non-empty story list, positions
 * from 3 up to but not including the last take one span. All other positions span
 * adapter.columnCount. With 10 items, for example, positions 3 to 8 are single cells, while 0 to 2
 * and 9 span full width.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.LuckAdapter;
import com.ralnotro.student.Activity.LuckActivity;

/** LuckActivity 网格跨度查询器。 */
public final class LuckSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LuckActivity activity;
    public LuckSpanSizeLookup(LuckActivity activity) { this.activity = activity; }
    @Override public int getSpanSize(int position) {
        LuckAdapter adapter = activity.adapter;
        boolean headerCard = "teacher_sign".equals(adapter.signType)
                && !adapter.storyList.isEmpty()
                && position >= 3
                && position < adapter.getItemCount() - 1;
        return headerCard ? 1 : adapter.columnCount;
    }
}
