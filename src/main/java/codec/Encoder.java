package codec;

import java.io.OutputStream;

/** Writes data of type T to a stream (for the disk cache). */
public interface Encoder<T> {

    /** Writes data to os; false when it could not be written. */
    boolean encode(T data, OutputStream os);

    /** Identifies this encoder in cache keys. */
    String getId();
}
