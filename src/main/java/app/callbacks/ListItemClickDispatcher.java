package app.callbacks;

// SKELETON
public class ListItemClickDispatcher {
}
