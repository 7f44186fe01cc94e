/*
 * Endpoint addresses of the casting service, all built on one host.
 */
package sdkcallback;

/**
 * Addresses of the casting service's endpoints.
 */
public final class AppConfig {

    private static final String HOST = "https://cast.service.example";

    /**
     * Only the log upload address is final. The other addresses are mutable statics and can be
     * reassigned at runtime.
     */
    public static final String LOG_UPLOAD_URL = HOST + "/api/log/upload";
    public static String qrShortUrl = HOST + "/api/qr/short-url";
    public static String favoriteListUrl = HOST + "/api/device/favorite/list";
    public static String favoriteRemoveUrl = HOST + "/api/device/favorite/remove";
    public static String favoriteAliasUrl = HOST + "/api/device/favorite/alias";
    public static String historyListUrl = HOST + "/api/device/history/list";
    public static String historyRemoveUrl = HOST + "/api/device/history/remove";

    private AppConfig() {
    }
}
