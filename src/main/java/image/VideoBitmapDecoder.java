/*
 * A decoder that reports a fixed identifier string; loading the class also constructs one empty
 * Holder.
 */
package image;

import app.decode.Decoder;

public final class VideoBitmapDecoder implements Decoder {
    static {
        new Holder();
    }

    public static final class Holder {
    }

    @Override
    public final String getId() {
        return "VideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    }
}
