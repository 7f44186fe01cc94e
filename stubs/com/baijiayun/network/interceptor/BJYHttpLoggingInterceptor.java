// Stand-in for the vendor SDK class com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor (no registry serves it).
package com.baijiayun.network.interceptor;

public class BJYHttpLoggingInterceptor {
    /** Receives each line the HTTP logging interceptor writes. */
    public interface Logger {
        void log(java.lang.String message);

        /** The default logger: writes the line to the platform log. */
        static void a(java.lang.String message) {
            android.util.Log.i("BJYHttp", message);
        }
    }
}
