// Stand-in for Chuck's HttpTransaction: one recorded HTTP exchange.
package com.readystatesoftware.chuck.internal.data;

/**
 * Only four fields here; Chuck's class also records headers, bodies, dates and sizes.
 */
public class HttpTransaction {
    private Long id;
    private String method;
    private String url;
    private Integer responseCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }
}
