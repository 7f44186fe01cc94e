/*
 * Creates a listener card end to end. A certificate-status request with the app's permit callback
 * opens the create form for course 1001, and the form refuses to confirm without a photo. A photo
 * is then chosen, cropped and uploaded through the app's chooser screen, before name and phone are
 * entered and the confirm dialog is accepted. A small content provider registered at the media
 * store authority lets the chooser create and look up the crop's output file. The flow ends at the
 * registration card, which must show the entered name and phone.
 */
package jobs.user;

import static com.ralnotro.student.start.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.Activity.RegistrationCardActivity;
import com.ralnotro.student.Activity.SelectPicDanimicActivity;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.PermitResultCallback;

import com.ralnotro.student.start.BackendTest;
import com.ralnotro.student.start.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The listener card is created from the course's certificate, with the photo chosen, cropped and uploaded, and shown as the registration card. */
public class PermitCardTest extends BackendTest {
    /** The device's MediaStore, as far as the photo code uses it: rows with a file path. */
    static final class DeviceMediaStore extends ContentProvider {
        /**
         * Paths are kept in insert order; a row's id is its position plus one, so id 1 is
         * paths.get(0).
         */
        final List<String> paths = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            // The new row's id is the list size after adding: the first insert gives .../1 and the
            // second gives .../2.
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Returns one row with the path for the id at the end of the uri; an id of 0 or past
            // the end throws IndexOutOfBoundsException.
            rows.addRow(new Object[]{paths.get((int) ContentUris.parseId(uri) - 1)});
            return rows;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            int before = paths.size();
            // The first selection argument is treated as a LIKE pattern with its % signs dropped,
            // and every path containing the rest is removed; for example, %picked% removes any
            // path containing picked.
            paths.removeIf(p -> p.contains(args[0].replace("%", "")));
            return before - paths.size();
        }
    }

    /**
     * The photo row opens the chooser; its gallery pick goes to the crop app, which writes its
     * picture to the MediaStore row the chooser made; the chooser's answer comes back to the form.
     */
    private static void choosePhoto(CreatePermitActivity form) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceMediaStore media = new DeviceMediaStore();
        // Registered before the photo row is tapped, so the chooser's media store insert and query
        // reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(form.findViewById(com.ralnotro.student.R.id.rl_photo));
        ShadowActivity.IntentForResult chooserOpen = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectPicDanimicActivity.class.getName(), chooserOpen.intent.getComponent().getClassName());
        SelectPicDanimicActivity chooser = Robolectric.buildActivity(SelectPicDanimicActivity.class, chooserOpen.intent).setup().get();
        Screens.tap(chooser.findViewById(com.ralnotro.student.R.id.bt_pick_photo));
        ShadowActivity.IntentForResult gallery = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // receiveResult hands the chooser the gallery answer for the intent it started, with the
        // written file's uri as the picked photo.
        shadowOf(chooser).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop output uri's id maps back to the path that the chooser inserted, and the
        // cropped picture is written at that path.
        File cropped = new File(media.paths.get((int) ContentUris.parseId(output) - 1));
        // A real 40 by 40 JPEG is written there, so the cropped file can be decoded as an image.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadowOf(chooser).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertTrue(chooser.isFinishing());
        // The chooser's own result code and intent are relayed to the form, matched against the
        // intent the form started.
        shadowOf(form).receiveResult(chooserOpen.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // Clears the intents recorded during the chooser flow, so later polls for started
        // activities do not pick them up.
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void createdPermitOpensTheRegistrationCard() throws Exception {
        Screens.signedIn();
        Intent first = new Intent(RuntimeEnvironment.getApplication(), CreatePermitActivity.class);
        first.putExtra("courseId", 1001L);
        CreatePermitActivity blank = Robolectric.buildActivity(CreatePermitActivity.class, first).setup().get();
        // the certificate status request that the app's permit callbacks make
        HttpParams params = new HttpParams();
        params.put("courseId", 1001L, new boolean[0]);
        ImageRequests.get("https://api.courses.example/api/celery/userCourseCertificate", params)
                .tag(blank).execute(new PermitResultCallback(blank, blank));
        Intent[] next = new Intent[1];
        // The callback's answer starts an activity; polling stops at the first recorded intent.
        assertTrue(until(() -> (next[0] = shadowOf(blank).getNextStartedActivity()) != null));
        assertEquals(CreatePermitActivity.class.getName(), next[0].getComponent().getClassName());

        // Clears anything else queued, so the next tap's intents start from an empty queue.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CreatePermitActivity create = Robolectric.buildActivity(CreatePermitActivity.class, next[0]).setup().get();
        Screens.tap(create.findViewById(com.ralnotro.student.R.id.bt_confirm));
        // Confirming before a photo is chosen only shows this toast.
        assertEquals("请上传头像", Screens.toast());

        choosePhoto(create);
        // avatarUrl is set once the cropped photo's upload answers; the next line checks its
        // prefix against the expected upload path.
        assertTrue(until(() -> create.avatarUrl != null));
        assertTrue(create.avatarUrl.startsWith("https://files.example/App/upload/10001/"));
        ((android.widget.EditText) create.findViewById(com.ralnotro.student.R.id.et_name)).setText("张三");
        ((android.widget.EditText) create.findViewById(com.ralnotro.student.R.id.et_phone)).setText("13800000000");
        Screens.tap(create.findViewById(com.ralnotro.student.R.id.bt_confirm));
        // The second confirm, with photo, name and phone set, opens a confirm dialog; its positive
        // button is tapped below.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Screens.tap(dialog.getActionButton(DialogAction.POSITIVE));

        assertTrue(until(() -> {
            Intent i = shadowOf(create).getNextStartedActivity();
            // Intents for the create form itself are consumed and skipped; the first intent for
            // any other screen ends the wait.
            if (i != null && !CreatePermitActivity.class.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
                return true;
            }
            return false;
        }));
        assertEquals(RegistrationCardActivity.class.getName(), next[0].getComponent().getClassName());
        RegistrationCardActivity card = Robolectric.buildActivity(RegistrationCardActivity.class, next[0]).setup().get();
        assertTrue(Screens.shows(card.getWindow().getDecorView(), "张三"));
        assertTrue(Screens.shows(card.getWindow().getDecorView(), "电话：13800000000"));
    }
}
