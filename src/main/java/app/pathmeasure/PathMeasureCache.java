package app.pathmeasure;

import java.util.HashSet;

/**
 * Scratch set shared by the path trimming code; recycle() empties it once a trim is done so no
 * entries outlive the call.
 */
public final class PathMeasureCache {
    public static final HashSet cache = new HashSet();

    private PathMeasureCache() {
    }

    public static void recycle() {
        cache.clear();
    }
}
