package scratch;

import android.view.View;

import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;

/**
 * A size option of the open size overlay: sets the width of the tool the overlay was opened for
 * (eraser or pen) and closes the overlay.
 */
public final class SizeOptionClickListener implements View.OnClickListener {
    public final ScratchPaperControlPop pop;
    public final int index;

    public SizeOptionClickListener(ScratchPaperControlPop pop, int index) {
        this.pop = pop;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (pop.sizeOverlayForEraser) {
            pop.eraserSizeIndex = index;
            pop.board.setEraserWidth(pop.dpToPx(ScratchPaperControlPop.eraserWidths[index]));
        } else {
            pop.penSizeIndex = index;
            pop.board.setPenWidth(pop.dpToPx(ScratchPaperControlPop.penWidths[index]));
        }
        pop.hideSizeOverlay();
    }
}
