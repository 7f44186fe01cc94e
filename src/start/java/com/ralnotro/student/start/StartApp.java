package com.ralnotro.student.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotro.student.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: runs the app under Robolectric as a phone would. The Application
 * named in the manifest is created and started; its signature check refuses this unsigned build,
 * so the run goes on behind that check (see {@link AppStart}). Then the launcher activity is
 * started and each startActivity is followed to the screen it opens; every screen's activity and
 * visible text are printed and a PNG of it is saved under target/start/.
 * -Dstart.session=true stores a signed-in session first, so the splash screen opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File out = new File("target/start");
    private int shots;

    @Test
    public void start() throws Exception {
        backend.Backend.start();
        out.mkdirs();
        Application host = RuntimeEnvironment.getApplication();
        System.out.println("Application in the manifest: " + AppStart.manifestApplication());
        AppContext app = AppStart.create(host);
        try {
            app.onCreate();
            System.out.println("Application.onCreate finished");
        } catch (SecurityException e) {
            System.out.println("Application.onCreate refused: " + e.getMessage() + " (the check stays; the run goes on behind it)");
        }
        AppStart.behindSignatureCheck(app, Boolean.getBoolean("start.session"));
        Intent intent = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        for (int screen = 0; intent != null && screen < 8; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle(activity);
        }
        backend.Backend.stop();
    }

    /** Runs the main looper until the screen opens another one (or 8 s pass), showing it on the way. */
    private Intent settle(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        show(name, activity.getWindow().getDecorView());
        Dialog shown = null;
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                show(name + "-dialog", dialog.getWindow().getDecorView());
                AppStart.answerDialog(dialog);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("  asks the system for " + next);
                continue;
            }
            if (next != null) {
                show(name + "-last", activity.getWindow().getDecorView());
                System.out.println("  opens " + next.getComponent().getClassName());
                return next;
            }
            Thread.sleep(20);
        }
        show(name + "-last", activity.getWindow().getDecorView());
        return null;
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + name + ": " + texts);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  saved " + file);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
