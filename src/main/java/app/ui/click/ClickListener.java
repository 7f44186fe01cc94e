package app.ui.click;

import android.content.DialogInterface;

import com.baijiayun.playback.ppt.PPTView;

/**
 * A dialog button listener serving one caller; kind picks the action and the runtime type that
 * target must have.
 */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4: {
                // "Skip animation" on the animated-PPT error dialog: the PPT stops waiting for
                // the animated pages, so its error listener is told the load is over, and the
                // dialog closes.
                PPTView.OnPPTErrorListener listener = (PPTView.OnPPTErrorListener) target;
                dialog.dismiss();
                listener.onAnimPPTLoadFinish();
                break;
            }
        }
    }
}
