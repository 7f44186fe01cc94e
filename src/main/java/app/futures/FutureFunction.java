package app.futures;

// SKELETON
public interface FutureFunction {
}
