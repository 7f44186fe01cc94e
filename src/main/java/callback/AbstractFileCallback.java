package callback;

import java.io.File;

import app.download.FileResponseConverter;
import okhttp3.Response;

/**
 * Callback that saves the response body as a file (destDir/fileName; either may be empty, see
 * FileResponseConverter) and hands the saved File over as HttpResult.data.
 */
public abstract class AbstractFileCallback extends AbsCallback<File> {
    public final FileResponseConverter converter;

    public AbstractFileCallback() {
        this(null);
    }

    public AbstractFileCallback(String destFileName) {
        this(null, destFileName);
    }

    public AbstractFileCallback(String destFileDir, String destFileName) {
        converter = new FileResponseConverter(destFileDir, destFileName);
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        File file = converter.convert(response);
        response.close();
        return file;
    }
}
