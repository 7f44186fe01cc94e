/*
 * Adjusts URLEncoder's form encoding to RFC 3986 style.
 */
package app.logupload2.encoding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Percent-encodes a query key or value (UTF-8, spaces as %20). */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String value) {
        try {
            // URLEncoder writes + for a space and leaves * bare; both become escapes, and %7E goes
            // back to a literal ~.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
