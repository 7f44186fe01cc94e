package app.pathutil;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.HashSet;

import util.LogUtil2;
import app.pathmeasure.PathMeasureCache;
import app.pathanimation.PathAnimationValues;

/**
 * PathUtils - Utility class for Path operations
 *
 * <p>Provides path trimming (including wrap-around across the path seam),
 * matrix scale calculation and display density lookup.</p>
 */
public final class PathUtils {
    /**
     * 'measurer' - Reused PathMeasure instance.
     */
    public static final PathMeasure measurer = new PathMeasure();
    /**
     * 'segmentPath' - Reused Path for segment extraction.
     */
    public static final Path segmentPath = new Path();
    /**
     * 'tempPath' - Temporary Path for wrap-around segments.
     */
    public static final Path tempPath = new Path();
    /**
     * 'mappedPoints' - Reused float array for Matrix.mapPoints().
     */
    public static final float[] mappedPoints = new float[4];
    /**
     * 'SQRT2' - Pre-calculated square root of 2.
     */
    public static final float SQRT2 = (float) Math.sqrt(2);

    /**
     * 'cachedDensity' - Cached display density value, '-1' until first fetched.
     */
    public static float cachedDensity = -1;

    /**
     * Trims a path to the specified start and end positions with offset.
     *
     * <p>Start and end are fractions of the path length; the offset shifts both.
     * When the shifted segment crosses the end of the path, the part past the seam
     * is taken from the beginning of the path.</p>
     *
     * @param path the Path to trim (modified in-place)
     * @param startValue start position (fraction of path length)
     * @param endValue end position (fraction of path length)
     * @param offsetValue offset applied to start and end (fraction of path length)
     */
    public static void trimPath(Path path, float startValue, float endValue, float offsetValue) {
        HashSet unusedCache = PathMeasureCache.cache;
        PathMeasure measurer = PathUtils.measurer;
        // The measurer, segment paths and point array are shared statics, so calls to this class
        // must not overlap across threads.
        measurer.setPath(path, false);

        float length = measurer.getLength();

        boolean noTrimNeeded = startValue == 1f && endValue == 0f;
        // The path is left untouched for start 1 with end 0, for a path shorter than 1, or when
        // end minus start is within 0.01 of 1, which selects the whole length.
        boolean tooSmallOrMeaninglessTrim = length < 1f || (Math.abs(endValue - startValue - 1f) < .01);
        if (noTrimNeeded || tooSmallOrMeaninglessTrim) {
            PathMeasureCache.recycle();
            return;
        }

        startValue *= length;
        endValue *= length;
        // Min and max make the argument order irrelevant. Example: length 100, start 0.5, end 0.2,
        // offset 0.1 gives start 30 and end 60.
        float start = Math.min(startValue, endValue) + (offsetValue * length);
        float end = Math.max(startValue, endValue) + (offsetValue * length);

        // Both ends are wrapped only when both lie past the length; if only the end is past it, it
        // stays there and the seam branch below takes the overflow.
        if (start >= length && end >= length) {
            start = LogUtil2.wrapLength(start, length);
            end = LogUtil2.wrapLength(end, length);
        }

        if (start < 0f) {
            start = LogUtil2.wrapLength(start, length);
        }
        if (end < 0f) {
            end = LogUtil2.wrapLength(end, length);
        }

        // Equal ends select nothing, so the path is cleared.
        if (start == end) {
            path.reset();
            PathMeasureCache.recycle();
            return;
        }

        // Here the segment runs across the seam. Example: length 100, start 90, end 10 makes start
        // -10. PathMeasure clamps that to 0, and the branch below adds 90 to 100.
        if (start >= end) {
            start -= length;
        }

        Path segmentAnimation = PathUtils.segmentPath;
        segmentAnimation.reset();
        measurer.getSegment(start, end, segmentAnimation, true);

        Path wrapAroundAnimation = tempPath;
        // getSegment stops at the length, so the overflow comes from the beginning. Example:
        // length 100, start 80, end 120 gives 80 to 100 plus 0 to 20.
        if (end > length) {
            wrapAroundAnimation.reset();
            measurer.getSegment(0, end % length, wrapAroundAnimation, true);
            segmentAnimation.addPath(wrapAroundAnimation);
        } else if (start < 0) {
            wrapAroundAnimation.reset();
            measurer.getSegment(start + length, length, wrapAroundAnimation, true);
            segmentAnimation.addPath(wrapAroundAnimation);
        }

        path.set(segmentAnimation);
        PathMeasureCache.recycle();
    }

    /**
     * Trims a path using PathAnimationValues container.
     *
     * <p>Start and end are divided by 100, the offset by 360.</p>
     *
     * @param path the Path to trim (modified in-place)
     * @param animationValue PathAnimationValues container with start/end/offset values, or null
     */
    public static void trimPathAnimated(Path path, PathAnimationValues animationValue) {
        if (animationValue == null) {
            return;
        }
        // Start and end are divided by 100 and the offset by 360, so 50, 100 and 90 become 0.5, 1
        // and 0.25 of the length.
        trimPath(path, (Float) animationValue.startValue.getValue() / 100.0f, (Float) animationValue.endValue.getValue() / 100.0f, (Float) animationValue.offsetValue.getValue() / 360.0f);
    }

    /**
     * Gets the display density, cached after the first call.
     *
     * @return the display density
     */
    public static float getDensity() {
        // -1 marks a density not fetched yet; once fetched, the system metrics are not read again.
        if (cachedDensity == -1f) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return cachedDensity;
    }

    /**
     * Calculates the scale factor of a transformation matrix.
     *
     * <p>Maps the points (0, 0) and (SQRT2, SQRT2) with the matrix and returns half
     * the distance between them.</p>
     */
    public static float getScale(Matrix matrix) {
        float[] points = mappedPoints;
        points[1] = points[0] = 0;
        points[3] = points[2] = SQRT2;
        matrix.mapPoints(points);
        // The vector (SQRT2, SQRT2) is 2 long, so the identity gives 1 and a uniform scale s gives
        // s. Translation cancels out in the difference. Scales 2 and 1 on x and y give about 1.58.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / 2;
    }
}
