package app.scratch;

import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;

import app.adapter.LuckAdapter;

/**
 * Listener of kind 0: the scratch paper board's path changes (pop is its ScratchPaperControlPop,
 * which the board reads back to update the tool buttons); kind 1: the luck story filters (pop is
 * the LuckAdapter, whose host screen applies the filter).
 */
public final class ScratchPaperControlHolder implements ScratchPaperView.PathChangeListener,
        LuckStoryFilterView.FilterChangedListener {
    public final Object pop;
    public final int kind;

    public ScratchPaperControlHolder(Object pop, int kind) {
        this.pop = pop;
        this.kind = kind;
    }

    @Override
    public void onFilterChanged(String sourceType, String examType, String formatType) {
        LuckAdapter adapter = (LuckAdapter) pop;
        ((LuckActivity) adapter.host).applyFilter(sourceType, examType, formatType);
    }
}
