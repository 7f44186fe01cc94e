// Stand-in for CameraX VideoCapture (shortened name). No camera device exists here: it is never
// bound, so starting a recording reports "not bound to a valid camera" to the callback; the encoder
// fields keep the shortened names the callers' encode loops use (n = video encoder, o = audio
// encoder, q = muxer, v = audio recorder, f/k = video/audio buffer info, s/t = track indices).
package androidx.camera.core;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class o_2 extends UseCase {
    public final MediaCodec.BufferInfo f = new MediaCodec.BufferInfo();
    public final Object g = new Object();
    /** end of video stream requested */
    public final AtomicBoolean h = new AtomicBoolean(true);
    /** end of audio stream requested */
    public final AtomicBoolean i = new AtomicBoolean(true);
    /** recording finished */
    public final AtomicBoolean j = new AtomicBoolean(true);
    public final MediaCodec.BufferInfo k = new MediaCodec.BufferInfo();
    /** first video sample written */
    public final AtomicBoolean l = new AtomicBoolean(false);
    /** first audio sample written */
    public final AtomicBoolean m = new AtomicBoolean(false);
    public MediaCodec n;
    public MediaCodec o;
    public androidx.camera.core.impl.DeferrableSurface p;
    public MediaMuxer q;
    public boolean r;
    public int s = -1;
    public int t = -1;
    public AudioRecord v;
    public int w;
    public volatile boolean x;
    public Uri C;
    public ParcelFileDescriptor D;

    /** Starts a recording into the options' file; without a camera it reports an error. */
    public void n(e_2 options, Executor executor, d_2 callback) {
        final g_2 wrapper = new g_2(executor, callback);
        if (a() == null) {
            wrapper.b(5, "Not bound to a valid Camera [" + this + "]", null);
            return;
        }
        if (!j.get()) {
            wrapper.b(3, "It is still in video recording!", null);
            return;
        }
        wrapper.b(4, "The camera is not available", null);
    }

    /** Stops the recording: asks both encoders for the end of stream. */
    public void o() {
        if (!j.get() && x) {
            i.set(true);
            x = false;
        }
        h.set(true);
    }

    /** Releases the encoders and the audio recorder. */
    public void l() {
        x = false;
        if (o != null) {
            o.release();
            o = null;
        }
        if (v != null) {
            v.release();
            v = null;
        }
        if (n != null) {
            n.release();
            n = null;
        }
        if (p != null) {
            p.close();
            p = null;
        }
    }

    /** Recording callback: a = saved, b = error. */
    public interface d_2 {
        void a(f_2 results);

        void b(int videoCaptureError, String message, Throwable cause);
    }

    /** Output options: the file to record into. */
    public static final class e_2 {
        public final File a;

        public e_2(File file) {
            this.a = file;
        }
    }

    /** Output results: a = the saved file's uri. */
    public static final class f_2 {
        public final Uri a;

        public f_2(Uri savedUri) {
            this.a = savedUri;
        }

        public Uri getSavedUri() {
            return a;
        }
    }

    /** The app's callback run on its executor (a = executor, b = callback). */
    public static final class g_2 implements d_2 {
        public final Executor a;
        public final d_2 b;

        public g_2(Executor executor, d_2 callback) {
            this.a = executor;
            this.b = callback;
        }

        @Override
        public void a(final f_2 results) {
            a.execute(new Runnable() {
                @Override
                public void run() {
                    b.a(results);
                }
            });
        }

        @Override
        public void b(final int videoCaptureError, final String message, final Throwable cause) {
            a.execute(new Runnable() {
                @Override
                public void run() {
                    b.b(videoCaptureError, message, cause);
                }
            });
        }
    }
}
