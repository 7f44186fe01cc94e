/*
 * Plays one guide video from a URL passed in the intent, with custom pause, goto and back controls
 * layered over a VideoView. onCreate reads the URL and a type code from the intent before
 * initVideoView wires the listeners, so both are set before playback is configured. The type only
 * picks the title text. pauseVideo switches to the paused look by revealing the pause and goto
 * icons, and it pauses playback only if the video is running.
 */
package com.ralnotro.student.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotro.student.Myview.DlsView;
import com.ralnotro.student.R;

import listener.VideoInfoListener;
import app.listeners.BaseActivity2;
import app.listeners.PlaybackErrorListener;
import app.listeners.VideoPreparedListener;

public class NoviceGuideVideoActivity extends BaseActivity2 {
    public static final int ZERO;
    @BindView
    VideoView videoView;
    @BindView
    ImageView ivPause;
    @BindView
    RelativeLayout rlVideo;
    @BindView
    ImageView ivGoto;
    @BindView
    DlsView dlsView;
    @BindView
    TextView tvTitile;
    @BindView
    ImageView ivBack;
    public String videoUrl;
    public int type;

    static {
        ZERO = 0;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // keep the screen on while the video plays
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_novice_guide_video);
        ButterKnife.bind(this);
        this.videoUrl = getIntent().getStringExtra("videoUrl");
        // type defaults to 0 when absent, which matches neither title branch, so the title keeps
        // the text from the layout.
        this.type = getIntent().getIntExtra("type", 0);
        initVideoView();
    }

    private void initVideoView() {
        // The progress dialog is shown before the video source is set; this method does not
        // dismiss it itself.
        showProgressDialog();
        ivGoto.setOnClickListener(new ActionClickListener(this, 10));
        // videoUrl must be present in the intent, since Uri.parse throws on a null string.
        this.videoView.setVideoURI(Uri.parse(this.videoUrl));
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        this.videoView.setOnCompletionListener(new NoviceVideoCompletionListener(this));
        this.videoView.setOnErrorListener(new PlaybackErrorListener(this));
        this.videoView.setOnInfoListener(new VideoInfoListener(this,1));
        this.ivPause.setOnClickListener(new VideoControlClickListener(this,1));
        this.dlsView.setViewListenter(new NoviceVideoToggle(this));
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.ivBack.setOnClickListener(new VideoControlClickListener(this,0));
        int i = this.type;
        if (i == 1) {
            this.tvTitile.setText("题库");
        } else if (i == 2) {
            this.tvTitile.setText("课程");
        }
    }

    public void pauseVideo() {
        this.ivPause.setVisibility(View.VISIBLE);
        this.ivGoto.setVisibility(View.VISIBLE);
        this.ivPause.setBackgroundResource(R.drawable.ic_novice_video_pause);
        // pause is called only while playing, so calling this on an already paused or stopped
        // video just updates the icons.
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
        }
    }
}
