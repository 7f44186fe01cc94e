/*
 * Supplies the encoders and decoders between source data T, resource Z and cached File data.
 */
package app.loader;

import java.io.File;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;

public interface DataLoadProvider<T, Z> {

    Encoder<T> getSourceEncoder();
    ResourceDecoder<T, Z> getSourceDecoder();
   ResourceEncoder<Z> getEncoder();
    ResourceDecoder<File, Z> getCacheDecoder();

}
