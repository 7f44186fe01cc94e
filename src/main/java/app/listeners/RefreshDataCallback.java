package app.listeners;

// SKELETON
public class RefreshDataCallback {
}
