/*
 * Lazily creates one process-wide wrapper around a private SharedPreferences file named after the
 * package with an "_sm" suffix. On the first getInstance call it uses the application object from
 * AppContext.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralnotro.student.AppContext;

import log.Logger;

public final class SmPreferenceCache  {
    public static SmPreferenceCache instance;
    public final SharedPreferences preferences;






    public SmPreferenceCache(Application context) {
        preferences =context.getSharedPreferences(context.getPackageName()+"_sm",Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SmPreferenceCache getInstance (){
        if (instance==null){
            Application app= AppContext.getInstance();
            Logger.info("SMCache", "Preference initPreference");
            if (instance == null) {
                instance = new SmPreferenceCache(app);
            }
        }
        return instance;
    }
}
