/*
 * Holds one fixed int resource id, assigned once in a static initializer.
 */
package resources;

/**
 * id 工具类
 * */
public final class ResourceIds {
    public static final int golden_stars;

    static {
        golden_stars = 2131100060;
    }
}
