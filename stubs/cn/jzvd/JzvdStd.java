// Stand-in for JiaoZi's JzvdStd: the standard player with poster, title, clarity and the UI state
// hooks (D/E = normal/preparing, G/I = playing/paused with controls shown, F/H = without, J =
// complete or error, L = controls dismissed, o = preparing started).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    /** poster image */
    public ImageView i0;
    public ImageView posterImageView;
    /** title */
    public TextView h0;
    /** clarity button */
    public TextView o0;
    /** clarity popup */
    public PopupWindow p0;
    /** start button, bottom bar and loading views hidden on tiny screens */
    public View o;
    public View n;
    public View h;
    /** bottom progress bar */
    public View f0;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // A layout id of 0 inflates nothing, so the base init builds every view in code, unlike
        // the library's JzvdStd, which inflates its own standard layout.
        return 0;
    }

    @Override
    public void g(Context context) {
        super.g(context);
        i0 = (ImageView) findById("poster");
        if (i0 == null) {
            i0 = new ImageView(context);
            addView(i0, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        posterImageView = i0;
        h0 = (TextView) findById("title");
        if (h0 == null) {
            h0 = new TextView(context);
        }
        o0 = (TextView) findById("clarity");
        if (o0 == null) {
            // The clarity view gets no click listener and p0 is never shown, whereas the library
            // opens a popup listing the clarities when it is tapped.
            o0 = new TextView(context);
        }
        o = startButton;
        n = bottomContainer;
        h = findById("loading");
        if (h == null) {
            h = new ProgressBar(context);
        }
        f0 = findById("bottom_progress");
        if (f0 == null) {
            // f0 is never updated because j is left empty in this stub, unlike the library, which
            // fills the bottom progress bar as playback moves.
            f0 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        }
        i0.setOnClickListener(this);
    }

    @Override
    public void setUp(JZDataSource source, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        super.setUp(source, screen, mediaInterfaceClass);
        h0.setText(source.title);
    }

    @Override
    public void onClick(View v) {
        if (v == i0) {
            if (a == STATE_NORMAL) {
                onClick(startButton);
            }
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (i0 != null) {
            i0.setVisibility(VISIBLE);
        }
        D();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        o();
        E();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        i0.setVisibility(GONE);
        G();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        I();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        J();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        J();
    }

    /** preparing started */
    public void o() {
    }

    /** normal: controls reset */
    public void D() {
        setControls(VISIBLE, GONE);
    }

    /** preparing */
    public void E() {
        setControls(INVISIBLE, VISIBLE);
    }

    /** playing, controls hidden */
    public void F() {
        setControls(INVISIBLE, GONE);
    }

    /** playing, controls shown */
    public void G() {
        setControls(VISIBLE, GONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (a == STATE_PLAYING) {
                    L();
                }
            }
        }, 2500);
    }

    /** paused, controls hidden */
    public void H() {
        setControls(INVISIBLE, GONE);
    }

    /** paused, controls shown */
    public void I() {
        setControls(VISIBLE, GONE);
    }

    /** complete or error */
    public void J() {
        setControls(VISIBLE, GONE);
        i0.setVisibility(VISIBLE);
    }

    /** dismisses the controls */
    public void L() {
        if (a == STATE_PLAYING) {
            F();
        } else if (a == STATE_PAUSE) {
            H();
        }
    }

    private void setControls(int controls, int loading) {
        if (topContainer != null) topContainer.setVisibility(controls);
        if (bottomContainer != null) bottomContainer.setVisibility(controls);
        if (startButton != null) startButton.setVisibility(controls);
        if (h != null) h.setVisibility(loading);
    }
}
