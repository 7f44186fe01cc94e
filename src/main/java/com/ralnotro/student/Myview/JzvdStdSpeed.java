package com.ralnotro.student.Myview;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.ralnotro.student.R;

import app.dialog.TaskRunnable;

public class JzvdStdSpeed extends JzvdStd {

    public TextView speedButton;
    /**
     * Ranges over 0 to 3, one entry per speed in onClick.
     */
    public int speedIndex = 0;
    /**
     * Kept so G() and I() can restore the chosen visibility after their super calls.
     */
    public boolean topContainerVisible = true;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * INVISIBLE hides the fullscreen button but keeps its space in the layout.
     */
    public void setShowFullscreen(boolean show){
        if(show)
            fullscreenButton.setVisibility(VISIBLE);
        else
            fullscreenButton.setVisibility(INVISIBLE);
    }
    public void setShowTopContainer(boolean show){
        topContainerVisible = show;
        topContainer.setVisibility(show ? VISIBLE : GONE);
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void g(Context context) {
        super.g(context);
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when one exists and the given context otherwise.
        v = (AudioManager) (applicationContext != null ? applicationContext : context).getSystemService(Context.AUDIO_SERVICE);
        speedButton = (TextView) findViewById(R.id.tv_speed);
        // Clicks reach this class's onClick, which handles R.id.tv_speed after calling super.
        speedButton.setOnClickListener(this);
    }

    @Override
    public void o() {
        super.o();
        if (c.e == null) {
            // Creates a one-element array so onClick can always write c.e[0].
            c.e = new Object[]{0};
            speedIndex = 0;
        } else {
            speedIndex = (int) c.e[0];
        }

        if (speedIndex == 0) {
            speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate1));
        } else if (speedIndex == 1) {
            speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate125));
        } else if (speedIndex == 2) {
            speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate15));
        } else if (speedIndex == 3) {
            speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate2));
        } else {
            // Any index outside 0 to 3 falls back to the 1x icon.
            speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate1));
        }
    }

    @Override
    public void G() {
        super.G();
        speedButton.setVisibility(VISIBLE);
        // Re-applies the value from setShowTopContainer after super.G().
        topContainer.setVisibility(topContainerVisible ? VISIBLE : GONE);
    }

    @Override
    public void I() {
        super.I();
        speedButton.setVisibility(VISIBLE);
        topContainer.setVisibility(topContainerVisible ? VISIBLE : GONE);
    }

    @Override
    public void D() {
        super.D();
        // The same hide step follows super in E, F, H and J.
        speedButton.setVisibility(GONE);
    }

    @Override
    public void E() {
        super.E();
        speedButton.setVisibility(GONE);
    }

    @Override
    public void F() {
        super.F();
        speedButton.setVisibility(GONE);
    }

    @Override
    public void H() {
        super.H();
        speedButton.setVisibility(GONE);
    }

    @Override
    public void J() {
        super.J();
        speedButton.setVisibility(GONE);
    }

    @Override
    public void L() {
        super.L();
        speedButton.post(new TaskRunnable(this,0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_speed) {
            // Wraps from 3 back to 0, so four clicks return to 1x.
            if (speedIndex == 3) {
                speedIndex = 0;
            } else {
                speedIndex++;
            }
            float speed = 0;
            if (speedIndex == 0) {
                speed = 1.0f;
            } else if (speedIndex == 1) {
                speed = 1.25f;
            } else if (speedIndex == 2) {
                speed = 1.5f;
            } else if (speedIndex == 3) {
                speed = 2f;
            }
            e.setSpeed(speed);
            if (speedIndex == 0) {
                speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate1));
            } else if (speedIndex == 1) {
                speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate125));
            } else if (speedIndex == 2) {
                speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate15));
            }else if (speedIndex == 3) {
                speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate2));
            }else {
                speedButton.setBackground(getResources().getDrawable(R.drawable.ic_video_rate1));
            }
            // Stored back so a later o() shows the same speed icon.
            c.e[0] = speedIndex;
        }
    }
}
