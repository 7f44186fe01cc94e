/*
 * Drives the image editor under Robolectric against the test backend. One test opens the editor
 * directly on a freshly written JPEG and checks that finishing replaces the picture's entry in
 * inputUris with an upload address. The others reach the editor through openedOnAPicture, which
 * follows the correction page's first picture row to the started Intent. Every test waits for the
 * canvas bitmap to be set before it touches the brush, save or clip buttons.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.editorImg.IMGMode;
import com.ralnotro.student.editorImg.IMGView;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import jobs.questions.CorrectionTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** A picture edited in the image editor is saved, uploaded and replaced by its uploaded URL. */
public class EditorTest extends BackendTest {
    @Test
    public void finishedPictureIsUploadedInPlace() throws Exception {
        Screens.signedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.jpg");
        // A blank 60×40 RGB image is written as a JPEG into the app's cache dir, because the
        // editor only needs a readable file whose URI it can decode.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(Uri.fromFile(picture).toString());
        // the extras a homework picture's tap puts
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, Screens.intent(EditorActivity.class)
                .putExtra("currentIndex", 0).putStringArrayListExtra("com.ralnotro.student.InputUri", pictures)).setup().get();
        assertTrue(until(() -> editor.canvasView.bitmap != null));
        tap(editor.findViewById(R.id.rb_paint_brush));
        assertEquals(IMGMode.DOODLE, editor.canvasView.getMode());
        tap(editor.findViewById(R.id.btn_finish));
        // This holds only once the upload has finished and its result has been written back into
        // inputUris at index 0, in place of the local file URI; only the prefix of that address is
        // checked.
        assertTrue(until(() -> editor.inputUris.get(0).startsWith("https://files.example/App/upload/10001/")));
        assertTrue(editor.isFinishing());
    }

    /** The editor as a homework picture's tap opens it: the teacher's correction page, the student's picture tapped; the picture loaded. */
    private static EditorActivity openedOnAPicture() throws Exception {
        HomeworkCorrectionActivity correction = CorrectionTest.correctionOfAHandedInAnswer(Screens.signedIn());
        RecyclerView pictures = correction.findViewById(R.id.rv_homework_list);
        Screens.tapRow(pictures, 0);
        // getNextStartedActivity hands back the Intent the row tap started, so the editor is built
        // from exactly the extras the app puts rather than hand-made ones.
        Intent open = shadowOf(correction).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), open.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
        assertTrue(until(() -> editor.canvasView.bitmap != null));
        return editor;
    }

    /** 保存 puts the edited picture into the gallery; on Android 10 and later no storage permission is asked. */
    @Test
    public void savedToTheGallery() throws Exception {
        EditorActivity editor = openedOnAPicture();
        tap(editor.findViewById(R.id.btn_save));
        assertEquals("图片已保存到相册", Screens.toast());
    }

    /** On a picture turned by 裁剪, a stroke is drawn under the finger. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strokeFollowsTheFingerOnATurnedPicture() throws Exception {
        // Native graphics mode, set on this test, makes Bitmap and Canvas really rasterise, so
        // getPixel below returns drawn colours.
        EditorActivity editor = openedOnAPicture();
        tap(editor.findViewById(R.id.btn_clip));
        tap(editor.findViewById(R.id.rb_paint_brush));
        IMGView canvas = editor.canvasView;
        // The same 1080 figure sizes the bitmap the canvas is drawn into, so touch coordinates and
        // pixel coordinates share one frame.
        Screens.layOut(canvas, 1080);
        long t = SystemClock.uptimeMillis();
        // A horizontal drag from (300,500) to (700,500) over 100 ms has its midpoint at (500,500),
        // the pixel checked below, so the pen colour appears there only if touches map correctly
        // onto the turned picture.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 700, 500, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 700, 500, 0));
        Bitmap shown = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        assertEquals(canvas.penColor, shown.getPixel(500, 500));
    }
}
