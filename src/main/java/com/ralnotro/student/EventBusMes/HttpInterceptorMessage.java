/*
 * Serializable holder for a request's URL, request body and response body. The constructor takes
 * them in that order.
 */
package com.ralnotro.student.EventBusMes;

import java.io.Serializable;

public class HttpInterceptorMessage implements Serializable {
    public String request_body;
    public String response_body;
    public String url;

    public HttpInterceptorMessage(String str, String str2, String str3) {
        this.url = str;
        this.request_body = str2;
        this.response_body = str3;
    }
}
