package app.logupload2.request;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/** One HTTP request of the log upload: base URL, path, query, headers and body. */
public class HttpRequest {
    public URL url;
    public String method = "POST";
    public String path;
    public Map<String, String> queryParams = new LinkedHashMap<>();
    public Map<String, String> headers = new LinkedHashMap<>();
    public byte[] body = new byte[0];

    public HttpRequest(URL url, String method, String path) {
        this.url = url;
        this.method = method;
        this.path = path;
    }
}
