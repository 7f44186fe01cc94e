// Stand-in for OkGo's com.lzy.okgo.convert.StringConvert (OkGo HTTP library, not served).
package com.lzy.okgo.convert;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** The response body as a string (charset from its content type, else UTF-8); null without a body. */
public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return body.string();
    }
}
