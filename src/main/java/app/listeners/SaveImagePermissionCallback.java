package app.listeners;

// SKELETON
public class SaveImagePermissionCallback {
}
