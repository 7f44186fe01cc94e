package transcode;

import com.bumptech.glide.load.engine.Resource;

/** Turns a decoded resource of type Z into one of type R (e.g. a bitmap into a drawable). */
public interface ResourceTranscoder<Z, R> {

    Resource<R> transcode(Resource<Z> toTranscode);

    /** Identifies this transcoder in cache keys. */
    String getId();
}
