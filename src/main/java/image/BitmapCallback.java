package image;

// SKELETON
public class BitmapCallback<T0> {
}
