/*
 * Plain mutable holder for a circle's centre x, y and radius.
 */
package app.waterdrop;

/**
 * 水滴圆
 */
public final class DropCircle {
    public float x, y, radius;
}
