/*
 * Encrypts single string values into the vkeyid_settings preference file and decrypts them back.
 * Both methods lock on the class, so a write and a read never run at the same time. Writing hands
 * storage to PrefsWriter, while reading fetches the stored text directly.
 */
package app.storage;

import android.content.Context;

import java.util.HashMap;

import util.LogUtil2;

import u4.CryptoHelper;

/**
 * Keeps values encrypted in the "vkeyid_settings" preferences.
 */
public final class SecureStore {

    public static void writeSecure(Context context, String prefName, String plainValue) {
        synchronized (SecureStore.class) {
            if (LogUtil2.isEmpty("vkeyid_settings") || LogUtil2.isEmpty(prefName)) {
                return;
            }
            if (context == null) {
                return;
            }
            try {
                // Any failure in key lookup, encryption or saving is swallowed, so the caller
                // cannot tell a failed write from a successful one.
                String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), plainValue);
                HashMap map = new HashMap();
                map.put(prefName, encrypted);
                PrefsWriter.savePreferences(context, "vkeyid_settings", map);
            } catch (Throwable th) {
            }
        }
    }

    public static String readSecure(Context context, String prefName) {
        synchronized (SecureStore.class) {
            if (context == null) {
                return null;
            }
            if (LogUtil2.isEmpty("vkeyid_settings") || LogUtil2.isEmpty(prefName)) {
                return null;
            }
            try {
                String encrypted = context.getSharedPreferences("vkeyid_settings", 0).getString(prefName, "");
                // A missing key gives the default empty string, which maps to null, and a thrown
                // error also returns null, so null stands for absent, empty and undecryptable
                // values alike.
                return LogUtil2.isEmpty(encrypted) ? null : CryptoHelper.decrypt(CryptoHelper.getKey(), encrypted);
            } catch (Throwable th) {
                return null;
            }
        }
    }
}
