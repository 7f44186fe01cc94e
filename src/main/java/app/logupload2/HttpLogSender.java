/*
 * Sends one log upload request over HttpURLConnection and wraps the reply headers and status code
 * in a PutLogsResponse. The URL is built from the base, the path and an encoded query string; then
 * method, headers and body are applied, and the connection is disconnected even when writing
 * throws.
 */
package app.logupload2;

import com.tencentcloudapi.cls.android.producer.response.PutLogsResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.MapBuilder;
import app.logupload2.request.HttpRequest;
import app.logupload2.encoding.UrlEncoder;
import text.StringUtils2;

public final class HttpLogSender {

	public static PutLogsResponse send(HttpRequest request) throws Exception {
		//parent url.
		String url = request.url.toString();
		// Example: base "a" with path "b" gives "a/b"; base "a/" or path "/b" adds no slash; a
		// null path still gets one.
		if (!url.endsWith("/") && (request.path == null || !request.path.startsWith("/"))) {
			url += "/";
		}

		//append path.
		if (request.path != null) {
			url = MapBuilder.newBuilder(url).append(request.path).toString();
		}

		//query params.
		String queryStr = null;
		if (request.queryParams != null && !request.queryParams.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			boolean isFirst = true;
			for (Iterator<Map.Entry<String, String>> it = request.queryParams.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, String> entry = it.next();
				String key = entry.getKey();
				String value = entry.getValue();
				if (!isFirst) {
					sb.append("&");
				}
				sb.append(UrlEncoder.encode(key));
				// A null value emits the bare key, so {k=null, x=1} gives "k&x=1" in map iteration
				// order.
				if (value != null) {
					sb.append("=").append(UrlEncoder.encode(value));
				}
				isFirst = false;
			}
			queryStr = sb.toString();
		}
		if (queryStr != null) {
			url = StringUtils2.join(url, "?", queryStr);
		}

		//send http request.
		URL httpUrl = new URL(url);
		HttpURLConnection urlConn = (HttpURLConnection) httpUrl.openConnection();
		urlConn.setRequestMethod(request.method.toString());
		// Connect and read each time out after 60 seconds.
		urlConn.setConnectTimeout(60000);
		urlConn.setReadTimeout(60000);
		urlConn.setDoOutput(true);
		urlConn.setDoInput(true);
		for (Map.Entry<String, String> entry : request.headers.entrySet()) {
			urlConn.setRequestProperty(entry.getKey(), entry.getValue());
		}
		OutputStream outputStream = null;
		try {
			outputStream = urlConn.getOutputStream();
			outputStream.write(request.body);
			// Reading header fields sends the request and waits for the reply, so it must follow
			// the body write.
			Map<String, List<String>> headerFields = urlConn.getHeaderFields();
			PutLogsResponse logsResponse = new PutLogsResponse(headerFields);
			logsResponse.SetHttpStatusCode(urlConn.getResponseCode());
			return logsResponse;
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} finally {
				urlConn.disconnect();
			}
		}
	}

}
