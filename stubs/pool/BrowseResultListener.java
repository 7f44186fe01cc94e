// Stands in for Glide's byte-array pool (ArrayPool) under the short name the image-header helper imports.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool: the pool the header parsers borrow their read buffers from. */
public interface BrowseResultListener extends ArrayPool {
}
