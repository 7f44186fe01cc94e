/*
 * Carries one network call's outcome. success stores the result in both data and body. error
 * leaves both null and keeps the throwable. Both factories keep the OkHttp call and response.
 */
package app.net.response;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResult<T> {
    public T data;
    public T body;
    public Throwable error;
    public Call call;
    public Response response;

    public static HttpResult success(Object result, Call call, Response response){
        HttpResult httpResult = new HttpResult();
        httpResult.data = result;
        httpResult.body = result;
        httpResult.call = call;
        httpResult.response = response;
        return httpResult;
    }

    public static HttpResult error(Call call, Response response,Throwable throwable){
        HttpResult httpResult = new HttpResult();
        httpResult.call = call;
        httpResult.response = response;
        httpResult.error = throwable;
        return httpResult;
    }

    public final String getResponseMessage(){
        Response response1 = response;
        // A null response gives null; otherwise the result is the HTTP reason phrase from
        // Response.message().
        if(response1 == null) return null;
        return response1.message();
    }

    /**
     * Returns exactly what getResponseMessage returns.
     */
    public final String getMessage(){
        return getResponseMessage();
    }
}
