// Stand-in for PictureSelector 2.x PictureMediaScannerConnection (shortened name): asks the media
// scanner to scan one file, telling the listener (a_3) when done.
package com.luck.picture.lib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class a_2 implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private final String path;
    private final a_3 listener;

    public a_2(Context context, String path) {
        this(context, path, null);
    }

    public a_2(Context context, String path, a_3 listener) {
        this.path = path;
        this.listener = listener;
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (path != null && path.length() > 0) {
            connection.scanFile(path, null);
        }
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        connection.disconnect();
        if (listener != null) {
            listener.a();
        }
    }

    /** Scan listener: a = the scan finished. */
    public interface a_3 {
        default void a() {
        }
    }
}
