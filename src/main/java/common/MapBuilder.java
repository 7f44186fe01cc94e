/*
 * Static helpers that build small mutable HashMaps and one-item ArrayLists, join strings with
 * ints, and put HTML into a TextView. Several methods share a body and differ only in name:
 * of/mapOf, of/hashMapOf, newBuilder/builderOf, and concat/buildGroupKey/buildUrl.
 */
package common;

import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/** Builders of maps, lists and strings used when requests and keys are put together. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /**
     * Each call returns a new HashMap, so the caller may add more entries to it.
     */
    public static <V> HashMap<String, V> of(String k1, V v1) {
        HashMap<String, V> map = new HashMap<>();
        map.put(k1, v1);
        return map;
    }

    /**
     * If k2 equals k1, the second put replaces the first value, leaving a map of size 1.
     */
    public static <V> HashMap<String, V> of(String k1, V v1, String k2, V v2) {
        HashMap<String, V> map = of(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static <V> HashMap<String, V> mapOf(String k1, V v1) {
        return of(k1, v1);
    }

    public static <V> HashMap<String, V> hashMapOf(String k1, V v1, String k2, V v2) {
        return of(k1, v1, k2, v2);
    }

    public static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder stringBuilderOf(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Plain string concatenation: concat("page", 3) gives "page3", and a null a gives "null3".
     */
    public static String concat(String a, int b) {
        return a + b;
    }

    public static String buildGroupKey(String prefix, int index) {
        return prefix + index;
    }

    public static String buildUrl(String base, int value) {
        return base + value;
    }

    public static String join(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /**
     * Appends to the caller's builder before converting it: a builder holding "v", with 2 and '.',
     * returns "v2.", and the builder keeps that text.
     */
    public static String buildWithSuffix(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Also mutates the builder, so the logged text includes everything appended to it before.
     */
    public static void appendAndLog(StringBuilder sb, String value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }

    /** Shows HTML, loading its images through the getter. */
    public static void setHtmlText(String html, Html.ImageGetter imageGetter, TextView view) {
        // A null html is shown as empty text; the null tag handler leaves unknown tags without
        // custom handling.
        view.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }
}
