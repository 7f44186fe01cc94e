/*
 * Sends a JSON string as an OkGo POST request with a String result, keeping the body as JSON and
 * attaching it to the outgoing OkHttp request. generateRequestBody stores the converted body in
 * jsonBody. generateRequest tags the request only when that field is non-null.
 */
package com.ralnotro.student.logging.network;

import app.captcha.RequestBodyTag;
import app.reporting.ErrorReporter;

import com.google.gson.JsonElement;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class LoggedPostRequest extends PostRequest<String> {

    /**
     * Null until generateRequestBody runs. Being transient keeps it out of Java serialization.
     */
    public transient JsonElement jsonBody;

    public LoggedPostRequest(String url, String json) {
        super(url);
        // The JSON string set here becomes the body that generateRequestBody later builds and
        // converts.
        upJson(json);
    }

    @Override
    public Request generateRequest(RequestBody requestBody) {
        Request request = super.generateRequest(requestBody);
        if (jsonBody != null) {
            return RequestBodyTag.tagRequest(request, jsonBody);
        }
        return request;
    }

    @Override
    public RequestBody generateRequestBody() {
        RequestBody body = super.generateRequestBody();
        // waits until the reporter lock is free before capturing the body
        synchronized (ErrorReporter.lock) {}
        jsonBody = RequestBodyTag.bodyToJson(body);
        return body;
    }

}
