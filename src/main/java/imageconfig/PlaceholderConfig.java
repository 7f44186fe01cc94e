package imageconfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnotro.student.R;

/** Shared image-loading settings: the picture placeholder and the default disk-cache strategy. */
public final class PlaceholderConfig {

    /** Drawable shown while a picked picture loads. */
    public static final int placeholder = R.drawable.picture_image_placeholder;

    /** Glide's default disk caching: picks what to cache by the data source. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private PlaceholderConfig() {
    }
}
