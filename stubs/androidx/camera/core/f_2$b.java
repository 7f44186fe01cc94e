// Stand-in for CameraX ImageCapture's captured-image callback (binary name f_2$b): this$0 = the
// capture, val$a = output options, val$b = the app's executor, val$c = the saver callback,
// val$d = the app's callback. A captured image is saved with ImageSaver; a failure goes to val$d.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class f_2$b extends f_2.j_2 {
    public final f_2 this$0;
    public final f_2.l_2 val$a;
    public final Executor val$b;
    public final ImageSaver.OnImageSavedCallback val$c;
    public final f_2.k_2 val$d;

    public f_2$b(f_2 capture, f_2.l_2 options, Executor executor, ImageSaver.OnImageSavedCallback saverCallback, f_2.k_2 callback) {
        this.this$0 = capture;
        this.val$a = options;
        this.val$b = executor;
        this.val$c = saverCallback;
        this.val$d = callback;
    }

    @Override
    public void b(androidx.camera.core.k_2 image) {
        this$0.g.execute(new ImageSaver(image, val$a, image.H().b(), val$b, this$0.m, val$c));
    }

    @Override
    public void a(ImageCaptureException exception) {
        val$d.a(exception);
    }
}
