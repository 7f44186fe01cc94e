package jobs.user;

import static com.ralnotro.student.start.Screens.tap;
import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.ralnotro.student.R;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.editorImg.IMGMode;
import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Issue 9 job 3: a picture edited in the image editor is saved, uploaded and replaced by its uploaded URL. */
public class EditorTest extends BackendTest {
    @Test
    public void finishedPictureIsUploadedInPlace() throws Exception {
        Screens.signedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.jpg");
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
        assertTrue(until(() -> editor.inputUris.get(0).startsWith("https://files.example/App/upload/10001/")));
        assertTrue(editor.isFinishing());
    }
}
