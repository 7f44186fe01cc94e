package app.callback;

// SKELETON
public class ProgressListener<T0> {
}
