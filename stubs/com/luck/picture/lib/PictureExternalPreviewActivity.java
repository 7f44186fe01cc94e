// Stand-in for PictureSelector 2.x PictureExternalPreviewActivity: pages through the images given
// under "previewSelectList" (LocalMedia) starting at "position"; a tap closes it. A long press on a
// page asks whether to save the image (a = config, t = the path to save, u = its mime type;
// L/B show and hide the saving dialog, S saves a file path, T a content uri, U asks).
package com.luck.picture.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    /** request code of the storage permission */
    public static int x = 1;

    public PictureSelectionConfig a = PictureSelectionConfig.getInstance();
    /** the path of the image to save */
    public String t;
    /** its mime type */
    public String u;
    protected ProgressDialog loadingDialog;
    protected final List<LocalMedia> images = new ArrayList<>();
    protected ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> list = getIntent().getParcelableArrayListExtra("previewSelectList");
        if (list != null) {
            images.addAll(list);
        }
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(0xff000000);
        viewPager.setAdapter(new b_2(this));
        setContentView(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    protected void show(ImageView view, LocalMedia media) {
        String path = media.o && media.e != null ? media.e : (media.j && media.f != null ? media.f : media.b);
        if (path == null) {
            return;
        }
        if (PictureSelectionConfig.b1 != null) {
            PictureSelectionConfig.b1.loadImage(this, path, view);
        } else if (path.startsWith("content:") || path.startsWith("file:")) {
            view.setImageURI(Uri.parse(path));
        } else {
            view.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    /** Shows the saving dialog. */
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

    /** Hides the saving dialog. */
    public void B() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Asks whether to save the image at t. */
    public void U() {
        if (isFinishing() || TextUtils.isEmpty(t)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("保存图片到相册?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        save();
                    }
                })
                .show();
    }

    protected void save() {
        L();
        try {
            if (t.startsWith("content:")) {
                T(Uri.parse(t));
            } else if (t.startsWith("http:") || t.startsWith("https:")) {
                final String url = t;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String message;
                        try (InputStream in = new URL(url).openStream()) {
                            message = "图片已保存至 " + copy(in).getAbsolutePath();
                        } catch (IOException e) {
                            message = "保存失败\n" + e.getMessage();
                        }
                        final String text = message;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                B();
                                Toast.makeText(PictureExternalPreviewActivity.this, text, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                return;
            } else {
                S();
            }
        } catch (IOException e) {
            B();
            Toast.makeText(this, "保存失败\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Saves the file at t into the pictures folder. */
    public void S() throws IOException {
        String path = t.startsWith("file:") ? Uri.parse(t).getPath() : t;
        File saved;
        try (InputStream in = new FileInputStream(path)) {
            saved = copy(in);
        }
        B();
        Toast.makeText(this, "图片已保存至 " + saved.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    /** Saves the image behind a content uri into the pictures folder. */
    public void T(Uri uri) throws IOException {
        File saved;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            saved = copy(in);
        }
        B();
        Toast.makeText(this, "图片已保存至 " + saved.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

    /**
     * PictureSelector saves into the shared photo gallery; this stub copies into the app's own
     * pictures folder, or internal files when there is no external one, under an IMG_ name with a
     * timestamp.
     */
    protected File copy(InputStream in) throws IOException {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        String ext = "image/png".equals(u) ? ".png" : "image/gif".equals(u) ? ".gif" : ".jpg";
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }

    /** The pages of the preview; this$0 = the activity. */
    public static class b_2 extends PagerAdapter {
        public final PictureExternalPreviewActivity this$0;

        public b_2(PictureExternalPreviewActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public int getCount() {
            return this$0.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // PictureSelector pages use a zoomable view loaded through its image engine; this stub
            // uses a plain ImageView, and show() falls back to setImageURI when no engine is set.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final LocalMedia media = this$0.images.get(position);
            this$0.show(view, media);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    this$0.finish();
                }
            });
            // Unlike PictureSelector, this long press checks neither the config's download switch
            // nor the storage permission before asking to save.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    this$0.t = media.o && media.e != null ? media.e : media.b;
                    this$0.u = media.m;
                    this$0.U();
                    return true;
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
