package image;

import android.os.ParcelFileDescriptor;

public final class VideoBitmapDecoder implements Decoder<ParcelFileDescriptor> {
    static {
        new Holder();
    }

    public static final class Holder {
    }

    /**
     * Returns a constant id, identical for every instance.
     */
    @Override
    public final String getId() {
        return "VideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    }
}
