package scratch;

import android.view.View;

import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperView;
import com.ralnotro.student.Myview.ScratchPaper.shape.ShapeResource;

import java.util.ArrayList;

/**
 * Clicks on the scratch paper's tool bar. Kind 0 (the size overlay's backdrop) closes the size
 * options; kind 1 (recall) moves the last drawn shape from savePath to deletePath, from where
 * the undo button can bring it back.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final ScratchPaperControlPop pop;
    public final int kind;

    public ToolClickListener(ScratchPaperControlPop pop, int kind) {
        this.pop = pop;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            pop.hideSizeOverlay();
            return;
        }
        ScratchPaperView board = pop.board;
        ArrayList<ShapeResource> savePath = board.savePath;
        // Nothing drawn: nothing to recall.
        if (savePath.isEmpty()) {
            return;
        }
        ShapeResource shape = savePath.remove(savePath.size() - 1);
        board.deletePath.add(shape);
        board.updateToolButtons();
        board.redraw();
        board.needsPathRefresh = true;
        pop.unsaved = true;
    }
}
