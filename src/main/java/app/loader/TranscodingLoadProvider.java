package app.loader;

import model.ModelLoader;
import transcode.ResourceTranscoder;

/**
 * A {@link DataLoadProvider} that also supplies a {@link ModelLoader} and a
 * {@link ResourceTranscoder}.
 *
 * @param <A> the type of model used to produce the data used to load the resource represented by
 *            this load provider.
 * @param <T> the type of data to be decoded from.
 * @param <Z> the type of data to be decoded into.
 * @param <R> the type of resource to be transcoded to.
 */
public interface TranscodingLoadProvider<A, T, Z, R> extends DataLoadProvider<T, Z> {

    /**
     * Returns a {@link ResourceTranscoder} for transcoding from the
     * decoded resource type to the transcoded resource type.
     */
     ResourceTranscoder<Z, R> getTranscoder();

    /**
     * Returns a {@link ModelLoader} used for producing data for the given model.
     */
    ModelLoader<A, T> getModelLoader();
}
