// Stand-in for PictureSelector 2.x CustomCameraView's copy task (shortened name): on Android Q and
// later, copies the saved photo into the content uri of the config's camera path.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the callback's photo into the uri in config.L0, giving false if any reference, L0 or the
 * output stream is null; onSuccess ignores the result.
 */
public class c_2 extends PictureThreadUtils.SimpleTask<Boolean> {
    public final CustomCameraView.b_2 a;

    public c_2(CustomCameraView.b_2 callback) {
        this.a = callback;
    }

    @Override
    public Boolean doInBackground() throws Exception {
        Context context = a.a.get();
        PictureSelectionConfig config = a.b.get();
        File file = a.c.get();
        if (context == null || config == null || file == null || config.L0 == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(Uri.parse(config.L0))) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    @Override
    public void onSuccess(Boolean copied) {
    }
}
