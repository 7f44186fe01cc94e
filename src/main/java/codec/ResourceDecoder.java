package codec;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/** Decodes a resource of type Z from source data of type T, sized for width x height. */
public interface ResourceDecoder<T, Z> {

    /** The decoded resource, or null when the source cannot be decoded by this decoder. */
    Resource<Z> decode(T source, int width, int height) throws IOException;

    /** Identifies this decoder in cache keys. */
    String getId();
}
