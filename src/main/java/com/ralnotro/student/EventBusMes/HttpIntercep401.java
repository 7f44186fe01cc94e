/*
 * Serializable holder for a single body string.
 */
package com.ralnotro.student.EventBusMes;

import java.io.Serializable;

public class HttpIntercep401 implements Serializable {
    public String body;

    public HttpIntercep401(String str) {
        this.body = str;
    }
}
