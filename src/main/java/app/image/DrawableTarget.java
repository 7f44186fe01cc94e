package app.image;

// SKELETON
public class DrawableTarget<T0> {
}
