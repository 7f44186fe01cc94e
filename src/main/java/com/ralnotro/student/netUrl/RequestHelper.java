package com.ralnotro.student.netUrl;

public class RequestHelper {

    public void cancel(Object arg0) {

    }
}
