package app.message;

// SKELETON
public class RefreshMessage {
}
