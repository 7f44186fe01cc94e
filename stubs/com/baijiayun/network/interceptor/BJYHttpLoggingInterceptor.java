// Stand-in for the vendor SDK class com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor (no registry serves it).
package com.baijiayun.network.interceptor;

public class BJYHttpLoggingInterceptor {
    public interface Logger {
        Object accept(java.lang.Object p0);
        Object onClick(Object p0, Object p1);
        Object log(java.lang.String p0);
        Object onListResult(java.util.List p0);
        Object onResult(int p0, java.lang.Object p1);
        Object onItemClick(int p0, Object p1);
        Object filter(Object p0);
        Object apply(java.lang.Object p0);
        Object test(java.lang.Object p0);
    }
}
