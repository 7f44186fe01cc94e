/*
 * Wraps the message_reminder_settings preferences so that every key is scoped by a suffix. The
 * manual pending-group values are read only once a manual_group_enabled entry exists.
 */
package im;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class ReminderPrefs {
    public final SharedPreferences prefs;
    public final String suffix;

    public ReminderPrefs(Context context, String suffix) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("message_reminder_settings", Context.MODE_PRIVATE);
        this.suffix = suffix;
    }

    /**
     * Appends the suffix after a colon: with suffix u1, manual_pending_all becomes
     * manual_pending_all:u1.
     */
    public String key(String base) {
        return base + ":" + suffix;
    }

    public boolean isAllGroupsPending() {
        return prefs.contains(key("manual_group_enabled"))
                && prefs.getBoolean(key("manual_pending_all"), false);
    }

    public HashSet<String> getPendingGroups() {
        if (!prefs.contains(key("manual_group_enabled"))) return new HashSet<>();
        // Returns a copy because callers must not modify the set that getStringSet returns.
        return new HashSet<>(prefs.getStringSet(key("manual_pending_groups"), new HashSet<String>()));
    }

    public void savePendingGroups(Set<String> groups) {
        // Saving an explicit list drops groups that have individual overrides and clears the
        // pending-all flag. apply writes asynchronously.
        Set<String> filtered = new HashSet<>(groups);
        filtered.removeAll(getIndividualOverrides());
        prefs.edit()
                .putBoolean(key("manual_pending_all"), false)
                .putStringSet(key("manual_pending_groups"), filtered)
                .apply();
    }

    public HashSet<String> getIndividualOverrides() {
        return new HashSet<>(prefs.getStringSet(key("manual_individual_overrides"), new HashSet<String>()));
    }
}
