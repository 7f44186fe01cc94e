package app.pathanimation;

import w3.a_2;

/**
 * The animated values of a trim path: start and end in percent of the length (0 to 100) and the
 * offset in degrees (0 to 360); each gives its current Float through getValue.
 */
public final class PathAnimationValues {
    public final a_2 startValue;
    public final a_2 endValue;
    public final a_2 offsetValue;

    public PathAnimationValues(a_2 startValue, a_2 endValue, a_2 offsetValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.offsetValue = offsetValue;
    }
}
