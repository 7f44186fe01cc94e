/*
 * Tests permissions by using what each one guards instead of asking the system. It queries content
 * providers, inserts and then deletes probe rows, opens the camera or audio recorder, requests
 * location updates, registers a sensor listener and touches external storage. hasPermissions goes
 * through the names in order and returns false at the first that fails. A failure is a null
 * cursor, an insert that yields no positive id, a false check or any Throwable. Names without a
 * probe of their own, listed or not, count as granted. The no-op camera and sensor callbacks and
 * the self-removing location listener come from this package.
 */
package permission.check;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.sip.SipManager;
import android.net.sip.SipProfile;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.provider.VoicemailContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import util.LogUtil2;

public final class PermissionProbe implements PermissionChecker {

    /**
     * Opens the default camera, writes its own parameters back, attaches a detached SurfaceView's
     * holder and a no-op frame callback, and starts the preview; returning normally signals that
     * the camera can be used. The camera is stopped, detached and released on both paths. On
     * failure the original Throwable is rethrown after cleanup, so the caller counts it as denied.
     */
    public static void probeCamera(final Activity activity) throws Throwable {
        final SurfaceView surfaceView = new SurfaceView(activity);
        final SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(CameraCallbacks.surfaceCallback);
        Camera open = null;
        try {
            // Camera.open() returns null on a device without a back-facing camera; the
            // getParameters call below then throws, which is reported as a failure.
            open = Camera.open();
            final Camera.Parameters parameters = open.getParameters();
            open.setParameters(parameters);
            open.setPreviewDisplay(holder);
            open.setPreviewCallback(CameraCallbacks.previewCallback);
            open.startPreview();
        }
        catch (Throwable t) {
            // open is still null when Camera.open itself threw, so there is nothing to release.
            if (open != null) {
                open.stopPreview();
                open.setPreviewDisplay((SurfaceHolder)null);
                open.setPreviewCallback(null);
                open.release();
            }
            throw t;
        }
        open.stopPreview();
        open.setPreviewDisplay((SurfaceHolder)null);
        open.setPreviewCallback(null);
        open.release();
    }

    @Override
    public final boolean hasPermissions(final Activity activity, final String... array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final String s = array[i];
            // each permission is probed by actually using the guarded feature; any failure means denied
            boolean granted = true;
            try {
                // A null name makes the string switch throw, and the catch below turns that into
                // denied.
                switch (s) {
                    case "android.permission.READ_CALENDAR": {
                        // A null cursor counts as denied; otherwise the cursor goes to
                        // LogUtil2.readCursor and is closed even when that throws. A
                        // SecurityException from the query is caught below as denied.
                        final Cursor query = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[] { "_id", "name" }, null, null, null);
                        if (query != null) {
                            try {
                                LogUtil2.readCursor(query);
                            }
                            finally {
                                query.close();
                            }
                        }
                        else {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.WRITE_CALENDAR": {
                        // Calendars are inserted as a sync adapter, which the calendar provider
                        // requires for creating them, so the insert URI carries
                        // caller_is_syncadapter and account query parameters. Granted means the
                        // new row id is positive.
                        final ContentResolver contentResolver3 = activity.getContentResolver();
                        try {
                            final TimeZone timeZone = TimeZone.getDefault();
                            final ContentValues calendarValues = new ContentValues();
                            calendarValues.put("name", "PERMISSION");
                            calendarValues.put("account_name", "probe@calendar.example");
                            calendarValues.put("account_type", "LOCAL");
                            calendarValues.put("calendar_displayName", "PERMISSION");
                            calendarValues.put("visible", 1);
                            calendarValues.put("calendar_color", -16776961);
                            calendarValues.put("calendar_access_level", 700);
                            calendarValues.put("sync_events", 1);
                            calendarValues.put("calendar_timezone", timeZone.getID());
                            calendarValues.put("ownerAccount", "PERMISSION");
                            calendarValues.put("canOrganizerRespond", 0);
                            // A null insert result makes parseId throw, which counts as denied;
                            // the finally block still runs the delete.
                            final long id2 = ContentUris.parseId(contentResolver3.insert(CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "PERMISSION").appendQueryParameter("account_type", "LOCAL").build(), calendarValues));
                            granted = id2 > 0L;
                        }
                        finally {
                            // The delete runs whether or not the insert worked and matches rows by
                            // the account_name value put above. If the delete itself throws, the
                            // probe counts as denied even after a successful insert.
                            contentResolver3.delete(CalendarContract.Calendars.CONTENT_URI.buildUpon().build(), "account_name=?", new String[] { "probe@calendar.example" });
                        }
                        break;
                    }
                    case "android.permission.CAMERA": {
                        // probeCamera reports failure only by throwing, and the catch below turns
                        // that into denied.
                        probeCamera(activity);
                        break;
                    }
                    case "android.permission.READ_CONTACTS": {
                        // Reads phone-number rows and is handled like the calendar read probe.
                        final Cursor query = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] { "_id", "data1" }, null, null, null);
                        if (query != null) {
                            try {
                                LogUtil2.readCursor(query);
                            }
                            finally {
                                query.close();
                            }
                        }
                        else {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.WRITE_CONTACTS": {
                        // Looks for an existing structured-name row whose data1 is PERMISSION.
                        // When one exists, a second name row is added to that raw contact and then
                        // deleted by its id. Otherwise an empty raw contact is created, given a
                        // name row, and removed whole in a finally block.
                        final ContentResolver contentResolver2 = activity.getContentResolver();
                        final Cursor query = contentResolver2.query(ContactsContract.Data.CONTENT_URI, new String[] { "raw_contact_id" }, "mimetype=? and data1=?", new String[] { "vnd.android.cursor.item/name", "PERMISSION" }, null);
                        if (query == null) {
                            granted = false;
                        }
                        else if (query.moveToFirst()) {
                            final long rawContactId = query.getLong(0);
                            query.close();
                            final ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("raw_contact_id", rawContactId);
                            contentValues2.put("data1", "PERMISSION");
                            contentValues2.put("data2", "PERMISSION");
                            contentValues2.put("mimetype", "vnd.android.cursor.item/name");
                            // If this insert returns null, parseId throws before the delete runs
                            // and the probe counts as denied.
                            final long dataId = ContentUris.parseId(contentResolver2.insert(ContactsContract.Data.CONTENT_URI, contentValues2));
                            granted = dataId > 0L;
                            contentResolver2.delete(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, dataId), null, null);
                        }
                        else {
                            query.close();
                            final ContentValues contentValues3 = new ContentValues();
                            // The same ContentValues is used twice: empty for the raw contact
                            // insert, then filled for the data row that points at it.
                            final long parseId = ContentUris.parseId(contentResolver2.insert(ContactsContract.RawContacts.CONTENT_URI, contentValues3));
                            try {
                                contentValues3.put("raw_contact_id", parseId);
                                contentValues3.put("data1", "PERMISSION");
                                contentValues3.put("data2", "PERMISSION");
                                contentValues3.put("mimetype", "vnd.android.cursor.item/name");
                                granted = ContentUris.parseId(contentResolver2.insert(ContactsContract.Data.CONTENT_URI, contentValues3)) > 0L;
                            }
                            finally {
                                // The raw contact is deleted by id even when the name insert
                                // fails.
                                contentResolver2.delete(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, parseId), null, null);
                            }
                        }
                        break;
                    }
                    case "android.permission.ACCESS_COARSE_LOCATION":
                    case "android.permission.ACCESS_FINE_LOCATION": {
                        // getProviders(true) lists only enabled providers; if GPS or network is
                        // among them the probe passes with no further check. Otherwise a GPS
                        // update request is made with a listener that removes itself on its first
                        // callback. A SecurityException or a missing GPS provider makes
                        // requestLocationUpdates throw, which counts as denied.
                        final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        final List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.GPS_PROVIDER) || providers.contains(LocationManager.NETWORK_PROVIDER)) {
                            break;
                        }
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, new LocationStopListener(locationManager));
                        break;
                    }
                    case "android.permission.RECORD_AUDIO": {
                        // Records from the microphone in AMR narrowband into a temporary file;
                        // prepare or start throws when the microphone cannot be used. That
                        // Throwable still reaches the outer catch, because the finally block only
                        // cleans up.
                        final MediaRecorder mediaRecorder = new MediaRecorder();
                        File tempFile = null;
                        try {
                            tempFile = File.createTempFile("permission", "test");
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                            mediaRecorder.setOutputFile(tempFile.getAbsolutePath());
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                        }
                        finally {
                            // stop throws when recording never started, and release may throw too.
                            // Each is swallowed on its own so cleanup finishes and cannot hide the
                            // outcome.
                            try {
                                mediaRecorder.stop();
                            }
                            catch (Exception ex2) {}
                            try {
                                mediaRecorder.release();
                            }
                            catch (Exception ex3) {}
                            // The temp file is deleted whenever it was created, including when
                            // recording failed.
                            if (tempFile != null && tempFile.exists()) {
                                tempFile.delete();
                            }
                        }
                        break;
                    }
                    case "android.permission.READ_PHONE_STATE": {
                        // Denied only when both the device id and the subscriber id are empty; one
                        // non-empty value is enough. A SecurityException from either call is
                        // caught below as denied.
                        final TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                        if (TextUtils.isEmpty(telephonyManager.getDeviceId()) && TextUtils.isEmpty(telephonyManager.getSubscriberId())) {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.READ_CALL_LOG": {
                        // Reads call log rows and is handled like the calendar read probe.
                        final Cursor query = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[] { "_id", "number", "type" }, null, null, null);
                        if (query != null) {
                            try {
                                LogUtil2.readCursor(query);
                            }
                            finally {
                                query.close();
                            }
                        }
                        else {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.WRITE_CALL_LOG": {
                        // Inserts a call row with number "1" and counts a positive id as granted.
                        final ContentResolver contentResolver4 = activity.getContentResolver();
                        try {
                            final ContentValues contentValues4 = new ContentValues();
                            contentValues4.put("type", 1);
                            contentValues4.put("number", "1");
                            contentValues4.put("date", 20080808);
                            contentValues4.put("new", "0");
                            final Uri insert = contentResolver4.insert(CallLog.Calls.CONTENT_URI, contentValues4);
                            final long id3 = ContentUris.parseId(insert);
                            granted = id3 > 0L;
                        }
                        finally {
                            // The cleanup matches by number alone, so it removes every call log
                            // row whose number is "1", not only the row just inserted.
                            contentResolver4.delete(CallLog.Calls.CONTENT_URI, "number=?", new String[] { "1" });
                        }
                        break;
                    }
                    case "com.android.voicemail.permission.ADD_VOICEMAIL": {
                        // Here the delete count decides: the probe passes only when the inserted
                        // voicemail row can be deleted again. Exceptions are handled here by
                        // reading the message, so they never reach the outer catch.
                        final ContentResolver contentResolver = activity.getContentResolver();
                        try {
                            final Uri contentUri = VoicemailContract.Voicemails.CONTENT_URI;
                            final ContentValues contentValues = new ContentValues();
                            contentValues.put("date", System.currentTimeMillis());
                            contentValues.put("number", "1");
                            contentValues.put("duration", 1);
                            contentValues.put("source_package", "permission");
                            contentValues.put("source_data", "permission");
                            contentValues.put("is_read", 0);
                            final long id = ContentUris.parseId(contentResolver.insert(contentUri, contentValues));
                            granted = contentResolver.delete(contentUri, "_id=?", new String[] { Long.toString(id) }) > 0;
                        }
                        catch (Exception ex) {
                            final String message = ex.getMessage();
                            // An empty message, or one containing add_voicemail in any letter
                            // case, means denied; any other message counts as granted. Example: a
                            // message ending in requires
                            // com.android.voicemail.permission.ADD_VOICEMAIL lowercases to a match
                            // and gives false.
                            granted = !TextUtils.isEmpty(message) && !message.toLowerCase(Locale.ROOT).contains("add_voicemail");
                        }
                        break;
                    }
                    case "android.permission.USE_SIP": {
                        // Devices without SIP support, or where no SipManager is returned, count
                        // as granted. Otherwise a profile for the loopback address is opened and
                        // closed by its URI, and any throw from those calls counts as denied.
                        if (!SipManager.isApiSupported(activity)) {
                            break;
                        }
                        final SipManager instance = SipManager.newInstance(activity);
                        if (instance == null) {
                            break;
                        }
                        final SipProfile.Builder builder = new SipProfile.Builder("Permission", "127.0.0.1");
                        builder.setPassword("password");
                        final SipProfile build = builder.build();
                        instance.open(build);
                        instance.close(build.getUriString());
                        break;
                    }
                    case "android.permission.BODY_SENSORS": {
                        // With no heart-rate sensor the probe passes. Otherwise the shared no-op
                        // listener is registered and at once unregistered, and only a throw counts
                        // as denied.
                        final SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                        final Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
                        if (defaultSensor != null) {
                            sensorManager.registerListener(SensorCallbacks.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
                            sensorManager.unregisterListener(SensorCallbacks.sensorListener);
                            break;
                        }
                        break;
                    }
                    case "android.permission.READ_SMS": {
                        // Reads message rows and is handled like the calendar read probe.
                        final Cursor query = activity.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[] { "_id", "address", "person", "body" }, null, null, null);
                        if (query != null) {
                            try {
                                LogUtil2.readCursor(query);
                            }
                            finally {
                                query.close();
                            }
                        }
                        else {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.READ_EXTERNAL_STORAGE": {
                        // Starts from denied. The directory must exist, be readable, have a
                        // positive last-modified time and return a non-null listing; File.list
                        // returns null when the directory cannot be read.
                        final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        granted = false;
                        if (externalStorageDirectory.exists() && externalStorageDirectory.canRead()) {
                            final long lastModified = externalStorageDirectory.lastModified();
                            final String[] list = externalStorageDirectory.list();
                            if (lastModified > 0L && list != null) {
                                granted = true;
                            }
                        }
                        break;
                    }
                    case "android.permission.WRITE_EXTERNAL_STORAGE": {
                        // Toggles a fixed file at the storage root: it creates the file when
                        // absent and deletes it when present. Two calls in a row therefore
                        // alternate, and a created file is left behind. Either step returning
                        // false means denied, and an IOException from createNewFile is caught
                        // below.
                        final File externalStorageDirectory2 = Environment.getExternalStorageDirectory();
                        if (externalStorageDirectory2.exists() && externalStorageDirectory2.canWrite()) {
                            final File file = new File(externalStorageDirectory2, "ANDROID.PERMISSION.TEST");
                            if (file.exists()) {
                                granted = file.delete();
                            }
                            else {
                                granted = file.createNewFile();
                            }
                        }
                        else {
                            granted = false;
                        }
                        break;
                    }
                    case "android.permission.GET_ACCOUNTS":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.PROCESS_OUTGOING_CALLS":
                    case "android.permission.SEND_SMS":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.RECEIVE_SMS":
                    // The listed names and every unknown name leave granted at true.
                    default: {
                        break;
                    }
                }
            }
            catch (Throwable t) {
                granted = false;
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
