package model;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A url to load, given as a {@link URL} or as a string. toString() is the address; two models
 * are equal when their addresses are.
 */
public class UrlModel {

    private final URL url;
    private final String stringUrl;
    private URL safeUrl;

    public UrlModel(URL url) {
        if (url == null) {
            throw new IllegalArgumentException("URL must not be null!");
        }
        this.url = url;
        this.stringUrl = null;
    }

    public UrlModel(String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("String url must not be empty or null: " + url);
        }
        this.stringUrl = url;
        this.url = null;
    }

    public URL toURL() throws MalformedURLException {
        if (safeUrl == null) {
            safeUrl = url != null ? url : new URL(stringUrl);
        }
        return safeUrl;
    }

    public String toStringUrl() {
        return stringUrl != null ? stringUrl : url.toString();
    }

    @Override
    public String toString() {
        return toStringUrl();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlModel && toStringUrl().equals(((UrlModel) o).toStringUrl());
    }

    @Override
    public int hashCode() {
        return toStringUrl().hashCode();
    }
}
