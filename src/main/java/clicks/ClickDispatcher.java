package clicks;

// SKELETON
public class ClickDispatcher {
}
