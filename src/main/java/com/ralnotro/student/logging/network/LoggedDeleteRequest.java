/*
 * Keeps an OkGo DELETE request's body as JSON and attaches it to the outgoing OkHttp request.
 * generateRequestBody stores the converted body in jsonBody. generateRequest tags the request only
 * when jsonBody is non-null, so tagging needs the body to be generated first.
 */
package com.ralnotro.student.logging.network;

import app.captcha.RequestBodyTag;
import app.reporting.ErrorReporter;

import com.google.gson.JsonElement;
import com.lzy.okgo.request.DeleteRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class LoggedDeleteRequest extends DeleteRequest<String> {

    /**
     * Stays null until generateRequestBody runs. Being transient keeps it out of Java
     * serialization.
     */
    public transient JsonElement jsonBody;

    public LoggedDeleteRequest(String url) {
        super(url);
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
