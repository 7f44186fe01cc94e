/*
 * Puts one private SharedPreferences file, named by PREFS_NAME and opened from the AppContext
 * instance on every call, behind static getters and writers. Each getter returns the caller's
 * default when the preferences are null or reading throws. Each writer edits and then commits
 * through commitEditor, which writes synchronously and reports a false result or a runtime failure
 * to ErrorReporter before rethrowing; the writer's own catch then prints that failure. The
 * singleton instance holds no state of its own.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.reporting.ErrorReporter;
import com.ralnotro.student.AppContext;

public final class PrefsStore {

    /**
     * The instance is created eagerly, so the locked block in getInstance only runs if this public
     * field has been set to null.
     */
    public static PrefsStore instance = new PrefsStore();

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    /**
     * A stored value of another type makes getBoolean throw ClassCastException, which the catch
     * turns into the default; getInt and getString behave the same way.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                return prefers.getBoolean(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static void putBoolean(String key, boolean value) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor editor = prefers.edit();
                editor.putBoolean(key, value);
                commitEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getInt(String key, int defaultValue) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                return prefers.getInt(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                return prefers.getString(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static void putInt(String key, int value) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor editor = prefers.edit();
                editor.putInt(key, value);
                commitEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, String value) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor editor = prefers.edit();
                editor.putString(key, value);
                commitEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void remove(String key) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor editor = prefers.edit();
                editor.remove(key);
                commitEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every key in this one preferences file; other preference files are not touched.
     */
    public static void clear() {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor edit = prefers.edit();
                edit.clear();
                commitEditor(edit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String PREFS_NAME = "souyue";

    public static SharedPreferences getPrefs() {
        return AppContext.getInstance()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * commit() writes to disk on the calling thread and returns false on failure, which is
     * reported without throwing; a RuntimeException is reported with its cause and rethrown so the
     * calling writer still sees it.
     */
    public static void commitEditor(SharedPreferences.Editor editor) {
        try {
            if (!editor.commit()) {
                ErrorReporter.reportStorageError("SharedPreferences", "commit", "shared_prefs/" + PREFS_NAME + ".xml", "commit_returned_false", null);
            }
        } catch (RuntimeException e) {
            ErrorReporter.reportStorageError("SharedPreferences", "commit", "shared_prefs/" + PREFS_NAME + ".xml", "commit_exception", e);
            throw e;
        }
    }

    public static void putLong(String key, long value) {
        try {
            SharedPreferences prefers = getPrefs();
            if (prefers != null) {
                SharedPreferences.Editor editor = prefers.edit();
                editor.putLong(key, value);
                commitEditor(editor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resolveString and getPreferences only forward to getString and getPrefs.
     */
    public static String resolveString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }
}
