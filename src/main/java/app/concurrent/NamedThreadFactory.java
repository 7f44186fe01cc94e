package app.concurrent;

// SKELETON
public class NamedThreadFactory {
}
