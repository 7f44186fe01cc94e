/*
 * Builds a signed authorization string for a request to the fixed path /structuredlog. It first
 * keeps and lowercases certain headers, then sorts the headers and query parameters. From the
 * current time it derives a validity window and HMACs that window with the secret key. It SHA-1
 * hashes a canonical text made of the method, path, parameters and headers, HMACs a string to sign
 * with the derived key, and joins the results into q- fields. headerList and buildQueryString
 * render the sorted maps.
 */
package net.dravetec;

import a5.AppFlags;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class RequestSigner {
    /**
     * Joins the keys in TreeMap order, lowercased and separated by semicolons; values are ignored.
     * Example: keys host and x-date give host;x-date, and an empty map gives an empty string.
     */
    public static String headerList(final TreeMap testMap) {
        final Set<String> testSet = testMap.keySet();
        final Iterator<String> keyIt = testSet.iterator();


        final StringBuilder hashHeaderList = new StringBuilder();
        boolean first = true;
        while (keyIt.hasNext()) {
            final String key = keyIt.next();
            if (first) {
                first = false;
            } else {
                hashHeaderList.append(";");
            }
            hashHeaderList.append(key.toLowerCase());
        }

        return hashHeaderList.toString();
    }

    public static String sign(final String secretId, final String secretKey,
                              final String method, final Map queryParameters, final HashMap headers) throws UnsupportedEncodingException {
        // 筛选headers并将键转为小写
        final HashMap newHeaders = new HashMap();
        for (final Object o : headers.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            final String key = ((String) entry.getKey());
            // Keeps content-type, content-md5 and host in any case, plus every header starting
            // with x or X. Keys that differ only by case collapse into one entry, and whichever
            // HashMap iteration reaches last wins.
            if (key.equalsIgnoreCase("content-type") || key.equalsIgnoreCase("content-md5")
                || key.equalsIgnoreCase("host") || key.startsWith("x") || key.startsWith("X")) {
                newHeaders.put(key.toLowerCase(), ((String) entry.getValue()));
            }
        }

        final TreeMap<String, String> sortedHeaders = new TreeMap<String, String>();
        final TreeMap<String, String> sortedParameters = new TreeMap<String, String>();
        sortedHeaders.putAll(newHeaders);
        // Parameter keys keep their case here, so they sort case-sensitively, uppercase before
        // lowercase, even though both renderings lowercase them.
        sortedParameters.putAll(queryParameters);

        final String formatedHeaders = headerList(sortedHeaders);
        final String formatedParameters = headerList(sortedParameters);

        final long startTime = System.currentTimeMillis() / 1000L - 60L; // 开始时间(s)(当前时间减60s)
        // Example: at 1,000,000,000 ms, start is 1,000,000 - 60 = 999,940 s and end is
        // 1,000,300,000 / 1000 = 1,000,300 s, so signTime is 999940;1000300.
        final long endTime = (System.currentTimeMillis() + 5L * 60L * 1000L) / 1000L; // 结束时间(s)(当前时间加5分钟)
        final String signTime = startTime + ";" + endTime;

        // ---------------------------- sign start ----------------------------
        // step1： 使用SecretKey对KeyTime加密，生成SignKey
        final String signKey = AppFlags.hmacSha1(signTime.getBytes(), secretKey.getBytes());

        // step2： 生成HttpString
        final String formatString = method.toLowerCase() + "\n/structuredlog\n"
            + buildQueryString(sortedParameters) + "\n" + buildQueryString(sortedHeaders) + "\n";

        // step3：计算出 StringToSign
        String stringToSign = null;
        MessageDigest sha1 = null;
        try {
            // The name SHA resolves to SHA-1 in the standard Java providers.
            sha1 = MessageDigest.getInstance("SHA");
        } catch (final Exception e) {}
        final byte[] formatBytes = sha1.digest(formatString.getBytes(StandardCharsets.UTF_8));
        final StringBuilder sb = new StringBuilder();
        for (final byte b : formatBytes) {
            // Masking turns a signed byte into 0 to 255. Values under 16 get a leading zero, so
            // each byte is two hex digits: 10 becomes 0a and -1 becomes ff.
            final int c = b & 0xff;

            if (c < 16) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(c));
        }
        // 拼接 StringToSign
        stringToSign = "sha1\n" + signTime + "\n" + sb.toString() + "\n";

        // step4：最后计算 Signature
        final String signature = AppFlags.hmacSha1(stringToSign.getBytes(), signKey.getBytes());
        // ---------------------------- sign end ----------------------------

        // 拼接最终签名
        final StringBuilder sb2 = new StringBuilder();
        // The header and parameter lists come from the same sorted maps that went into the hashed
        // text, so they name exactly what was signed. The one window string serves as both sign
        // time and key time.
        sb2.append("q-sign-algorithm=sha1");
        sb2.append("&q-ak=");
        sb2.append(secretId);
        sb2.append("&q-sign-time=");
        sb2.append(signTime);
        sb2.append("&q-key-time=");
        sb2.append(signTime);
        sb2.append("&q-header-list=");
        sb2.append(formatedHeaders);
        sb2.append("&q-url-param-list=");
        sb2.append(formatedParameters);
        sb2.append("&q-signature=");
        sb2.append(signature);

        return sb2.toString();
    }

    public static String buildQueryString(final TreeMap<String, String> map) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder();

        boolean first = true;
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();

            // URLEncoder uses form encoding, and these replacements turn space into %20, * into
            // %2A and %7E back into ~. Example: key "A B" with value "x*~" becomes a%20b=x%2A~.
            final String formatekey = URLEncoder.encode(key.toLowerCase(), "UTF-8").replace("+", "%20")
                .replace("*", "%2A").replace("%7E", "~");

            String formatedValue = "";
            // A null value renders as an empty value, for example key=.
            if (value != null) {
                formatedValue = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
                    .replace("*", "%2A").replace("%7E", "~");
            }

            if (first) {
                first = false;
            } else {
                sb.append("&");
            }

            sb.append(formatekey);
            sb.append("=");
            sb.append(formatedValue);
        }

        return sb.toString();
    }
}
