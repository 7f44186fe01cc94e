package app.transform;

// SKELETON
public class RoundedCornersTransform {
}
