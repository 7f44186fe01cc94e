package app.room;

// SKELETON
public class ItemClickDispatcher {
}
