package app.reactive;

// SKELETON
public interface Subscribable {
}
