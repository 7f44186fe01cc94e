package scratch;

import android.view.View;

import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;

/** Kind 0 (close) dismisses the scratch paper, saving its strokes; kind 1 wipes the board. */
public final class CommonListener implements View.OnClickListener {
    public final ScratchPaperControlPop pop;
    public final int kind;

    public CommonListener(ScratchPaperControlPop pop, int kind) {
        this.pop = pop;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            pop.b();
        } else {
            pop.board.clear();
            pop.unsaved = true;
        }
    }
}
