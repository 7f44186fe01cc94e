/*
 * Scopes stored question marks in a private preferences file to one user, practice and paper
 * through a combined key, and clear removes only that key's entry.
 */
package practice;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.LogHelper;

public final class PaperMarkStore {
    public final SharedPreferences prefs;
    public final String key;

    public PaperMarkStore(Context context, long practiceId, long paperId) {
        prefs = context.getApplicationContext().getSharedPreferences("paper_question_marks", Context.MODE_PRIVATE);
        String uid = LogHelper.resolveString("userId", "");
        // For example, user 42, practice 7 and paper 3 give the key 42:7:3.
        key = uid + ":" + practiceId + ":" + paperId;
    }

    public final void clear() {
        // apply writes to disk in the background and does not report failure.
        prefs.edit().remove(key).apply();
    }
}
