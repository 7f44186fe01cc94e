/*
 * Static helpers for building OkHttp requests from OkGo data. One copies a header map into a
 * request builder; the other appends URL-encoded query parameters to a URL. Both log failures
 * instead of throwing, and return the builder or the unchanged URL.
 */
package app.util;

import com.lzy.okgo.model.HttpHeaders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.LogUtil2;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * 网络请求工具类
 */
public final class HttpUtils {

    /**
     * 添加请求头
     * @param builder 构建对象
     * @param headers 请求头
     * @return 构建对象
     */
    public static Request.Builder addHeaders(Request.Builder builder, HttpHeaders headers) {
        // 检查请求头是否为空
        if (headers.headersMap.isEmpty()) {
            // An empty map leaves any headers already on the builder untouched; otherwise
            // builder.headers replaces all of them with the new set.
            return builder;
        }

        // 构建请求头
        Headers.Builder headerBuilder = new Headers.Builder();
        try {
            for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // If Headers.Builder rejects a name or value, the loop stops there, but the headers
            // added so far are still applied.
            LogUtil2.logException(e);
        }
        builder.headers(headerBuilder.build());
        return builder;
    }

    /**
     * 追加请求参数
     * @param url 请求网址
     * @param params 请求参数
     * @return 追加后网址
     */
    public static String appendParams(String url, LinkedHashMap<String, List<String>> params) {
        try {
            // 参数构建对象
            StringBuilder sb = new StringBuilder();
            // 网址信息
            sb.append(url);

            // 检查是否存在参数
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) {
                // A ? or & found after position 0 means a query already exists, so parameters join
                // with &. For example, a URL ending in ?a=1 with b=[2] becomes ?a=1&b=2.
                sb.append("&");
            } else {
                sb.append("?");
            }

            // 遍历网址参数
            for (Map.Entry<String, List<String>> urlParams : params.entrySet()) {
                // Each value in a key's list becomes its own key=value pair; only the values are
                // encoded, not the keys.
                for (String urlValues : urlParams.getValue()) {
                    // 编码网址
                    String urlValue = URLEncoder.encode(urlValues, "UTF-8");
                    // 追加参数
                    sb.append(urlParams.getKey()).append("=").append(urlValue).append("&");
                }
            }
            // 删除末尾多余的分隔符
            sb.deleteCharAt(sb.length() - 1);
            // The trailing separator is removed. With no parameters, this removes the ? or & added
            // above and returns the URL as given.
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            LogUtil2.logException(e);
        }
        return url;
    }
}
