// Stand-in for JiaoZi's JZDataSource: the urls of a video by clarity, the current one and a title.
package cn.jzvd;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class JZDataSource {
    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    public int currentIndex;
    public LinkedHashMap<Object, Object> urlsMap = new LinkedHashMap<>();
    public String title = "";
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping = false;
    /** extra objects the player keeps with the source */
    public Object[] e;

    public JZDataSource(String url) {
        urlsMap.put(URL_KEY_DEFAULT, url);
    }

    public JZDataSource(String url, String title) {
        this(url);
        this.title = title;
    }

    public JZDataSource(LinkedHashMap<Object, Object> urlsMap, String title) {
        this.urlsMap.clear();
        this.urlsMap.putAll(urlsMap);
        this.title = title;
    }

    public Object getCurrentUrl() {
        return getValueFromLinkedMap(currentIndex);
    }

    public Object getCurrentKey() {
        return keyAt(currentIndex);
    }

    public Object keyAt(int index) {
        int i = 0;
        for (Object key : urlsMap.keySet()) {
            if (i++ == index) {
                return key;
            }
        }
        return null;
    }

    public Object getValueFromLinkedMap(int index) {
        int i = 0;
        for (Object value : urlsMap.values()) {
            if (i++ == index) {
                return value;
            }
        }
        return null;
    }

    public boolean containsTheUrl(Object url) {
        return url != null && urlsMap.containsValue(url);
    }
}
