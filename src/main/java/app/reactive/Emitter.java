package app.reactive;

// SKELETON
public class Emitter {
}
