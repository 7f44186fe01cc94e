// Stand-in for PictureSelector 2.x PicturePlayAudioActivity: plays the file under "audioPath";
// a tap pauses or resumes, leaving stops it.
package com.luck.picture.lib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

public class PicturePlayAudioActivity extends Activity {
    protected MediaPlayer mediaPlayer;
    protected TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        setContentView(status);
        String path = getIntent().getStringExtra("audioPath");
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            status.setText("播放中");
        } catch (IOException | RuntimeException e) {
            status.setText("无法播放");
        }
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    status.setText("已暂停");
                } else {
                    mediaPlayer.start();
                    status.setText("播放中");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
