package q7;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Which data a load keeps in the disk cache: a = all, b = none, c = source data only,
 * d = decoded resources only, e = chosen by data source (Glide's default).
 */
public final class f_2 extends DiskCacheStrategy {

    public static final f_2 a = new f_2(DiskCacheStrategy.ALL);
    public static final f_2 b = new f_2(DiskCacheStrategy.NONE);
    public static final f_2 c = new f_2(DiskCacheStrategy.DATA);
    public static final f_2 d = new f_2(DiskCacheStrategy.RESOURCE);
    public static final f_2 e = new f_2(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    private f_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
