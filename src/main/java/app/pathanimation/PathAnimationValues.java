package app.pathanimation;

import w3.BaseKeyframeAnimation;

/**
 * The animated values of a trim path: start and end in percent of the length (0 to 100) and the
 * offset in degrees (0 to 360); each gives its current Float through getValue.
 */
public final class PathAnimationValues {
    public final BaseKeyframeAnimation startValue;
    public final BaseKeyframeAnimation endValue;
    public final BaseKeyframeAnimation offsetValue;

    public PathAnimationValues(BaseKeyframeAnimation startValue, BaseKeyframeAnimation endValue, BaseKeyframeAnimation offsetValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.offsetValue = offsetValue;
    }
}
