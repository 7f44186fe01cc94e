package codec;

import com.bumptech.glide.load.engine.Resource;

/** Writes a decoded resource of type T to a stream (for the disk cache). */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
}
