/*
 * Runs once, on the scratch board's first layout. It scrolls the board to the saved position,
 * reads the saved bitmap size, and passes the saved drawn and deleted strokes to the board. The
 * board rescales those strokes from the old size before redrawing.
 */
package scratch;

import android.view.ViewTreeObserver;

import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperView;
import com.ralnotro.student.Myview.ScratchPaper.shape.ShapeResource;

import java.util.ArrayList;

/**
 * On the board's first layout (its bitmap now exists): scrolls the board to the page's scroll
 * position and loads the strokes saved for this page, scaled from the saved bitmap size. Runs
 * once.
 */
public final class BoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScratchPaperControlPop pop;
    public final int scrollX;
    public final int scrollY;

    public BoardLayoutListener(ScratchPaperControlPop pop, int scrollX, int scrollY) {
        this.pop = pop;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onGlobalLayout() {
        ScratchPaperView board = pop.board;
        // Removed first because global layout fires again on every layout pass. Without this, the
        // strokes would be loaded again each time.
        board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        pop.boardScroll.scrollTo(scrollX, scrollY);
        // A missing or non-numeric size becomes 0 through parse.
        int oldWidth = parse(pop.cache.getString(pop.getBitmapWidthKey()));
        int oldHeight = parse(pop.cache.getString(pop.getBitmapHeightKey()));
        Object saved = pop.cache.getObject(pop.keyPrefix + "savePath" + pop.pageId);
        // The instanceof check skips a missing entry or an entry of another type.
        if (saved instanceof ArrayList) {
            board.setNoteSavePath(oldWidth, oldHeight, (ArrayList<ShapeResource>) saved);
        }
        Object deleted = pop.cache.getObject(pop.keyPrefix + "deletePath" + pop.pageId);
        if (deleted instanceof ArrayList) {
            board.setNoteDeletePath((ArrayList<ShapeResource>) deleted, oldWidth, oldHeight);
        }
        // Redraws so the loaded strokes appear.
        board.invalidate();
    }

    private static int parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
