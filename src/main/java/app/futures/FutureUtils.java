package app.futures;

// SKELETON
public class FutureUtils {
}
