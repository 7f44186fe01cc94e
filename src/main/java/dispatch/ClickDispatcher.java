package dispatch;

// SKELETON
public class ClickDispatcher {
}
