/*
 * Queries MediaStore's external files table a page at a time and turns each row into a LocalMedia.
 * getInstance returns the single loader and refreshes its selection config. loadPage and
 * getFirstCover both go through query, which joins the type condition, the size condition and the
 * optional album condition, then adds order, limit and offset. The config is read when a query is
 * built, not when the loader is made, so a new selection changes later queries. Each cursor row
 * goes through toMedia, and every cursor is closed before the method returns.
 */
package picture.loader;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore one page at a time, filtered by the selection's choose
 * mode (config.a: 0 all, 1 images, 2 videos, 3 audio) and by album (bucket id, -1 for all),
 * newest first.
 */
public final class MediaPageLoader {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * loader.
     */
    private static volatile MediaPageLoader instance;

    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * Every page and the cover lookup use this one descending row-id order, so offsets line up
     * from page to page.
     */
    private static final String ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";
    private static final String BUCKET_ID = "bucket_id";
    private static final String BUCKET_NAME = "bucket_display_name";
    private static final String DURATION = "duration";

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            DURATION,
            MediaStore.MediaColumns.SIZE,
            BUCKET_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            BUCKET_ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE};

    private final Context context;
    /** the selection's options, taken again on every getInstance (a new selection renews them) */
    public PictureSelectionConfig config;

    private MediaPageLoader(Context context) {
        // Holds the application context when there is one, so the singleton does not keep an
        // activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = PictureSelectionConfig.getInstance();
    }

    public static MediaPageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaPageLoader.class) {
                if (instance == null) {
                    instance = new MediaPageLoader(context);
                }
            }
        }
        // Reassigned on every call, even when the loader already exists, so it always follows the
        // current selection.
        instance.config = PictureSelectionConfig.getInstance();
        return instance;
    }

    /** The media-type condition of the choose mode. */
    private String typeSelection() {
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE + "=";
        // Mode 1 gives "media_type=1". Modes 0 and any unknown value fall to images or videos, so
        // audio is listed only in mode 3.
        switch (config.a) {
            case 1:
                return type + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case 2:
                return type + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case 3:
                return type + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default:
                return "(" + type + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + type
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
    }

    private String selection(long bucketId) {
        // Rows with a size of zero are left out. Example: mode 2 with album 42 gives "media_type=3
        // AND _size>0 AND bucket_id=?" with argument "42".
        String selection = typeSelection() + " AND " + MediaStore.MediaColumns.SIZE + ">0";
        return bucketId == -1 ? selection : selection + " AND " + BUCKET_ID + "=?";
    }

    private String[] selectionArgs(long bucketId) {
        // There are no arguments for all albums (-1), because that selection then has no
        // placeholder to fill.
        return bucketId == -1 ? null : new String[]{String.valueOf(bucketId)};
    }

    private Cursor query(long bucketId, int limit, int offset) {
        ContentResolver resolver = context.getContentResolver();
        // From Android 11 on, limit and offset go in as query-argument bundle keys. Earlier
        // versions append them to the sort-order string instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bundle args = new Bundle();
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection(bucketId));
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs(bucketId));
            args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, ORDER_BY);
            args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
            args.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
            return resolver.query(QUERY_URI, PROJECTION, args, null);
        }
        return resolver.query(QUERY_URI, PROJECTION, selection(bucketId), selectionArgs(bucketId),
                ORDER_BY + " LIMIT " + limit + " OFFSET " + offset);
    }

    /**
     * One page of the album: page counts from 1, limit is the most rows read and pageSize the
     * length of a page (the offset is (page - 1) * pageSize).
     */
    public List<LocalMedia> loadPage(long bucketId, int page, int limit, int pageSize) {
        List<LocalMedia> result = new ArrayList<>();
        // Pages count from 1. Example: page 3 with pageSize 20 gives offset 40, and page 0 or less
        // is read as offset 0. The limit is separate from pageSize, and LoadPageTask compares the
        // returned count with it.
        int offset = Math.max(0, page - 1) * pageSize;
        Cursor cursor = query(bucketId, limit, offset);
        // A null cursor gives an empty page, not an exception.
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                result.add(toMedia(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The path of the newest item of the album, or null when it has none. */
    public String getFirstCover(long bucketId) {
        // A limit of 1 at offset 0 in the shared order gives the first row of that album.
        Cursor cursor = query(bucketId, 1, 0);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty album fails moveToFirst and gives null. Otherwise the result is field b of
            // the item built by toMedia.
            return cursor.moveToFirst() ? toMedia(cursor).b : null;
        } finally {
            cursor.close();
        }
    }

    private LocalMedia toMedia(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a column outside PROJECTION.
        // Every column read here is listed there.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
        // From Android 10 on, files are opened through their content uri, not the raw path.
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri base = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                    ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            path = ContentUris.withAppendedId(base, id).toString();
        } else {
            path = data;
        }
        // Uses the same codes as config.a: video 2, audio 3, and 1 for everything else.
        int chooseModel = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 2
                : mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? 3 : 1;
        LocalMedia media = new LocalMedia(path, cursor.getLong(cursor.getColumnIndexOrThrow(DURATION)), chooseModel, mime);
        media.a = id;
        // Keeps the raw data column even from Android 10 on, where the item's path is a content
        // uri.
        media.c = data;
        media.p = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
        media.q = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
        media.r = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        media.u = cursor.getString(cursor.getColumnIndexOrThrow(BUCKET_NAME));
        media.t = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
        media.w = cursor.getLong(cursor.getColumnIndexOrThrow(BUCKET_ID));
        return media;
    }
}
