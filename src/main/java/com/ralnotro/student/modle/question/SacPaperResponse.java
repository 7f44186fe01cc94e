/*
 * Holds a response envelope, a status code and message around one SacPaperListBean.Paper, and
 * exposes only getters.
 */
package com.ralnotro.student.modle.question;

public final class SacPaperResponse {
    private int code;
    private SacPaperListBean.Paper data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final SacPaperListBean.Paper getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }
}
