/*
 * Writes every entry of a string map into a private SharedPreferences file as one batch and
 * commits it synchronously, so the values are stored together. An empty map still commits but
 * changes nothing.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

public final class PrefsWriter {

    public static void savePreferences(Context context, String prefsName, HashMap<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        if (editor == null) {
            return;
        }
        Iterator<String> it = values.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            editor.putString(key, values.get(key));
        }
        editor.commit();
    }
}
