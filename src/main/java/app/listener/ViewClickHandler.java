package app.listener;

// SKELETON
public class ViewClickHandler {
}
