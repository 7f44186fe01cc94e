// Stand-in for OkGo's com.lzy.okgo.model.HttpHeaders (OkGo HTTP library, not served).
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Ordered request headers; names keep their first spelling, a later put replaces the value. */
public class HttpHeaders implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String HEAD_KEY_USER_AGENT = "User-Agent";
    public static final String HEAD_KEY_ACCEPT_LANGUAGE = "Accept-Language";
    public static final String HEAD_KEY_CONTENT_TYPE = "Content-Type";

    private static String acceptLanguage;
    private static String userAgent;

    public LinkedHashMap<String, String> headersMap;

    public HttpHeaders() {
        headersMap = new LinkedHashMap<>();
    }

    public HttpHeaders(String key, String value) {
        this();
        put(key, value);
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null && !headers.headersMap.isEmpty()) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }

    public void clear() {
        headersMap.clear();
    }

    public Set<String> getNames() {
        return headersMap.keySet();
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    public static String getAcceptLanguage() {
        if (acceptLanguage == null) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            StringBuilder sb = new StringBuilder(language);
            if (!country.isEmpty()) {
                sb.append('-').append(country).append(',').append(language).append(";q=0.8");
            }
            acceptLanguage = sb.toString();
        }
        return acceptLanguage;
    }

    public static void setAcceptLanguage(String language) {
        acceptLanguage = language;
    }

    /** The User-Agent every request built afterwards carries; null leaves OkHttp's own. */
    public static String getUserAgent() {
        // Returns null until setUserAgent is called in this stub, whereas OkGo builds a
        // browser-style default agent from the device on first call, so here the Request
        // constructor adds no User-Agent header by default.
        return userAgent;
    }

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : headersMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
