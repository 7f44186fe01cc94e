package imaging;

import app.image.ImageRequest;

/** An image request still being configured. */
public interface ImageRequestBuilder<T> extends ImageRequest<T> {
}
