// Stand-in for PictureSelector 2.x PicturePlayAudioActivity: plays the file under "audioPath";
// a tap pauses or resumes, leaving stops it (n = the audio path, o = a player prepared elsewhere,
// Q = start it).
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
    /** the audio path */
    public String n;
    /** a player prepared for n by the caller */
    public MediaPlayer o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        setContentView(status);
        String path = getIntent().getStringExtra("audioPath");
        n = path;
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

    /** Prepares the player o for the audio at path, looping (started by Q). */
    public void R(String path) {
        if (o != null) {
            o.release();
        }
        o = new MediaPlayer();
        try {
            o.setDataSource(path);
            o.prepare();
            o.setLooping(true);
        } catch (IOException | RuntimeException e) {
            o.release();
            o = null;
            if (status != null) {
                status.setText("无法播放");
            }
        }
    }

    /** Starts the caller's prepared player. */
    public void Q() {
        if (o == null) {
            return;
        }
        o.start();
        status.setText("播放中");
    }

    @Override
    protected void onDestroy() {
        if (o != null) {
            o.release();
            o = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
