package scratch;

import android.view.View;

import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;

/**
 * Kind 0 (eraser button) switches to the eraser, or opens its size options when it is already
 * active; kind 1 (first-use guide) hides the guide.
 */
public final class ToolModeClickListener implements View.OnClickListener {
    public final ScratchPaperControlPop pop;
    public final int kind;

    public ToolModeClickListener(ScratchPaperControlPop pop, int kind) {
        this.pop = pop;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            pop.switchTool(true);
        } else {
            pop.guideButton.setVisibility(View.GONE);
        }
    }
}
