/*
 * Gathers string building, debug logging, EditText length, preference and JSON helpers; many of
 * them are single expressions under different names that give the same result. The StringBuilder
 * variants append to the caller's builder in place and then return its whole text or put it in a
 * TextView, so the builder keeps everything appended. The JSON helpers turn a request parameter
 * map into a body with a new Gson on each call.
 */
package text;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotro.student.modle.ClassResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.ui2.PrefsStore;

/** String building helpers: concatenation, JSON bodies of request maps, text lengths. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String joinWithSeparator(String a, String separator, String b) {
        return a + separator + b;
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String joinNameAndExt(String name, String ext) {
        return name + ext;
    }

    /** The child path under dir; one separator between them. */
    public static String joinPath(String dir, String name) {
        // Only the end of dir is checked: ("/a/", "b") gives "/a/b", and ("/a", "b") gives "/a"
        // plus the platform separator plus "b".
        if (dir.endsWith(File.separator)) {
            return dir + name;
        }
        return dir + File.separator + name;
    }

    public static StringBuilder newBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder buildLessonPrefix(String a, int b, String c, int d, String e) {
        // The ints are appended as decimal text, so ("L", 1, "-", 2, "/") gives "L1-2/".
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildNetworkPrefix(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String appendToString(StringBuilder sb, long value, String tail) {
        // sb is changed in place, so it still holds the value and tail after the call.
        return sb.append(value).append(tail).toString();
    }

    public static String intOrDefault(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String buildWithTail(StringBuilder sb, int value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static void appendAndSet(StringBuilder sb, String text, TextView view) {
        // The text stays in the builder, so two calls with the same sb and "x" show "x" and then
        // "xx".
        sb.append(text);
        view.setText(sb.toString());
    }

    public static void appendAndSetText(StringBuilder sb, String text, TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    public static void appendAndShow(StringBuilder sb, String text, TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    public static void setMetaText(StringBuilder sb, String text, TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    public static void setSizeAndTeacher(StringBuilder sb, String text, TextView view) {
        sb.append(text);
        view.setText(sb.toString());
    }

    public static void logWithTag(String prefix, String value, String tag) {
        // The third argument is the tag; the message is prefix followed by value at debug level.
        Log.d(tag, prefix + value);
    }

    public static void logWithValue(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void concatWithTag(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    /** (a - b) * t + c: linear interpolation from b to a when c == b. */
    public static float interpolate(float a, float b, float t, float c) {
        // Example: a=10, b=2, c=2, t=0.25 gives (10-2)*0.25+2 = 4, a quarter of the way from 2 to
        // 10.
        return (a - b) * t + c;
    }

    /** (a - b) * t + c. */
    public static float mix(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    public static int getTextLength(EditText editText) {
        // Length after trimming, so a field holding only spaces counts as 0.
        return editText.getText().toString().trim().length();
    }

    public static int textLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /** An int setting of the app's preferences. */
    public static int getInt(String key, int defaultValue) {
        return PrefsStore.getInt(key, defaultValue);
    }

    public static String toJson(Map map) {
        // Gson writes the map as a JSON object, e.g. {"page":1}.
        return new Gson().toJson(map);
    }

    public static String toJsonString(Map map) {
        return new Gson().toJson(map);
    }

    public static String encodeParams(Map map) {
        return new Gson().toJson(map);
    }

    public static String joinParams(Map map) {
        return new Gson().toJson(map);
    }

    public static String toParamString(Map map) {
        return new Gson().toJson(map);
    }

    public static JsonObject jsonOf(String key, String value) {
        JsonObject object = new JsonObject();
        // The property goes into a fresh object, so each call gives a one-key object such as
        // {"id":"7"}.
        object.addProperty(key, value);
        return object;
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager unused) {
        return manager.beginTransaction();
    }

    /** True when the user's answer at index is the given option letter. */
    public static boolean userAnswerEquals(ClassResultBean.DataBean.ItemDataBean item, int index, String option) {
        List<String> answers = item.getUserAnswer();
        // A null list or an index at or past its size gives false, e.g. two answers with index 2,
        // and the order of checks keeps get from running then.
        return answers != null && index < answers.size() && option.equals(answers.get(index));
    }
}
