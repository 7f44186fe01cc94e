package app.loader;

import java.io.File;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;
import model.ModelLoader;
import transcode.ResourceTranscoder;

/**
 * A simple implementation of a composite
 * {@link TranscodingLoadProvider} that can use
 * the specified {@link ModelLoader},
 * {@link ResourceTranscoder} and
 * {@link DataLoadProvider} to provide decoders and encoders.
 *
 * @param <A> the type of model used to produce the data used to load the resource represented by
 *            this load provider.
 * @param <T> the type of data to be decoded from.
 * @param <Z> the type of data to be decoded into.
 * @param <R> the type of resource to be transcoded to.
 */
public final class FixedLoadProvider<A, T, Z, R> implements TranscodingLoadProvider<A, T, Z, R> {
    /**
     * All three fields are final, so this provider never changes after construction.
     */
    public final ModelLoader<A, T> modelLoader;
    public final ResourceTranscoder<Z, R> transcoder;
    public final DataLoadProvider<T, Z> dataProvider;

    /**
     * @param modelLoader  see {@link ModelLoader}
     * @param transcoder  see {@link ResourceTranscoder}
     * @param dataProvider see {@link DataLoadProvider}
     */
    public FixedLoadProvider(ModelLoader<A, T> modelLoader, ResourceTranscoder<Z, R> transcoder,
                          DataLoadProvider<T, Z> dataProvider) {
        // Only the model loader is checked. A null transcoder is returned as is, and a null
        // dataProvider makes the four encoder and decoder getters throw NullPointerException when
        // called.
        if (modelLoader == null) throw new NullPointerException("ModelLoader must not be null");
        this.modelLoader = modelLoader;
        this.transcoder = transcoder;
        this.dataProvider = dataProvider;
    }

    /**
     * The encoder and decoder getters all forward to dataProvider. Only the transcoder and the
     * model loader are held here.
     */
    @Override
    public final Encoder<T> getSourceEncoder() {
        return dataProvider.getSourceEncoder();
    }

    @Override
    public final ResourceTranscoder<Z, R> getTranscoder() {
        return transcoder;
    }


    @Override
    public final ResourceEncoder<Z> getEncoder() {
        return dataProvider.getEncoder();
    }

    @Override
    public final ResourceDecoder<T, Z> getSourceDecoder() {
        return dataProvider.getSourceDecoder();
    }

    @Override
    public final ResourceDecoder<File, Z> getCacheDecoder() {
        return dataProvider.getCacheDecoder();
    }

    @Override
    public final ModelLoader<A, T> getModelLoader() {
        return modelLoader;
    }
}
