// Stand-in for CameraX ImageCapture's saved-image callback (binary name f_2$a): hands the saver's
// outcome to the app's callback val$a.
package androidx.camera.core;

public class f_2$a implements ImageSaver.OnImageSavedCallback {
    public final f_2.k_2 val$a;

    public f_2$a(f_2.k_2 callback) {
        this.val$a = callback;
    }

    @Override
    public void onImageSaved() {
    }

    @Override
    public void onError(ImageSaver.SaveError error, String message, Throwable cause) {
        int code = error == ImageSaver.SaveError.FILE_IO_FAILED ? 1 : 0;
        val$a.a(new ImageCaptureException(code, message, cause));
    }
}
