package callback;

import com.lzy.okgo.convert.StringConvert;

import okhttp3.Response;

/**
 * Callback that hands the response body over as a String (HttpResult.data); subclasses parse the
 * JSON themselves.
 */
public abstract class JsonCallback extends AbsCallback<String> {
    public StringConvert converter = new StringConvert();

    @Override
    public String convertResponse(Response response) throws Throwable {
        String body = converter.convertResponse(response);
        response.close();
        return body;
    }

    /** Asks for the data again after a failure; a callback that knows how to retry overrides it. */
    public void reload() {
    }
}
