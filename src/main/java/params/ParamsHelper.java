/*
 * Static helper that puts one string parameter into OkGo HttpParams; it is never instantiated.
 */
package params;

import com.lzy.okgo.model.HttpParams;

/** Puts request parameters. */
public final class ParamsHelper {
    private ParamsHelper() {
    }

    /**
     * The isReplace flags are passed to HttpParams.put unchanged.
     */
    public static void putString(HttpParams params, String key, String value, boolean[] isReplace) {
        params.put(key, value, isReplace);
    }
}
