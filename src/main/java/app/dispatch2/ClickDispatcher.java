package app.dispatch2;

// SKELETON
public class ClickDispatcher {
}
