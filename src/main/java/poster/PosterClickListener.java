package poster;

import android.view.View;

/**
 * Set on parts of a screen (an input bar, a share sheet) so that a tap on them is taken there and
 * does not reach the view behind them. The kind names which part it is set on; no kind has a
 * click action of its own.
 */
public final class PosterClickListener implements View.OnClickListener {

    public final int kind;

    public PosterClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The tap is consumed here and goes nowhere else.
    }
}
