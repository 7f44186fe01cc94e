package app.drawable;

// SKELETON
public class AnimatedDrawable {
}
