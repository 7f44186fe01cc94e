// Stand-in for PictureSelector 2.x PictureSelectorActivity: picks media through the system picker
// (images, videos or audio by the shared config, several when the max count allows) and returns
// them as LocalMedia under "extra_result_media". The grid's state keeps the short names callers use:
// a = config, D = the list, F = its adapter, G = the albums, u = the empty-state text, r = the album
// title, j = more pages, k = the page, O = media seen so far, J = the audio player.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.FolderPopWindow;
import com.luck.picture.lib.widget.RecyclerPreloadView;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    protected static final int REQUEST_PICK = 909;
    protected static final int REQUEST_CAMERA = 910;

    protected PictureSelectionConfig config;

    /** request code of the storage permission */
    public static int U = 1;

    public PictureSelectionConfig a;
    /** more pages to load */
    public boolean j = true;
    /** the page last loaded */
    public int k = 1;
    /** media counted so far */
    public int O;
    /** the user was sent to the app settings */
    public boolean P;
    /** the album title */
    public TextView r;
    /** the empty-state text */
    public TextView u;
    public RecyclerPreloadView D;
    public PictureImageGridAdapter F;
    public FolderPopWindow G;
    /** the audio preview player */
    public MediaPlayer J;
    protected ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionConfig.getInstance();
        initGrid();
        if (savedInstanceState == null) {
            startPicker();
        }
    }

    protected String mimeFilter() {
        switch (config.a) {
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            case 1:
                return "image/*";
            default:
                return "*/*";
        }
    }

    protected void startPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeFilter());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.p > 1 && config.A != 1);
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
    }

    protected LocalMedia toMedia(Uri uri, int position) {
        String mime = getContentResolver().getType(uri);
        LocalMedia media = new LocalMedia(uri.toString(), 0, config.a, mime);
        media.k = position;
        media.l = position + 1;
        media.i = true;
        return media;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
            return;
        }
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && result.size() < Math.max(1, config.p); i++) {
                result.add(toMedia(clip.getItemAt(i).getUri(), i));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), 0));
        }
        if (result.size() < config.q) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    protected void initGrid() {
        a = config;
        r = new TextView(this);
        u = new TextView(this);
        u.setVisibility(View.GONE);
        D = new RecyclerPreloadView(this);
        D.setLayoutManager(new GridLayoutManager(this, Math.max(1, config.o)));
        F = new PictureImageGridAdapter();
        D.setAdapter(F);
        G = new FolderPopWindow();
    }

    /** Shows the loading dialog. */
    public void L() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /** Hides the loading dialog. */
    public void B() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Goes on to the next page while there are more; otherwise stops loading more. */
    public void U() {
        if (j) {
            k++;
        }
        D.setEnabledLoadMore(j);
    }

    /** Opens the camera (the grid's camera entry); its photo is returned as the selection. */
    public void V() {
        startActivityForResult(new Intent(this, PictureSelectorCameraEmptyActivity.class), REQUEST_CAMERA);
    }

    /** Plays or pauses the audio preview. */
    public void W() {
        if (J == null) {
            return;
        }
        if (J.isPlaying()) {
            J.pause();
        } else {
            J.start();
        }
    }

    /** Stops the audio preview and loads the given file into the player again. */
    public void c0(String path) {
        if (J == null) {
            return;
        }
        try {
            J.stop();
            J.reset();
            J.setDataSource(path);
            J.prepare();
            J.seekTo(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the empty state with the given icon and text. */
    public void Y(int iconRes, String text) {
        u.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        u.setText(text);
        u.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (J != null) {
            J.release();
            J = null;
        }
        B();
        super.onDestroy();
    }

    /** A delayed audio reload: this$0 = the activity, a = the audio path. */
    public static class c_2 implements Runnable {
        public final PictureSelectorActivity this$0;
        public final String a;

        public c_2(PictureSelectorActivity activity, String path) {
            this.this$0 = activity;
            this.a = path;
        }

        @Override
        public void run() {
            this$0.c0(a);
        }
    }
}
