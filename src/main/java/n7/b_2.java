package n7;

/** Identifies loaded data in caches (a Glide Key: equals, hashCode, updateDiskCacheKey). */
public interface b_2 extends com.bumptech.glide.load.Key {
}
