package app.message;

// SKELETON
public interface MessageListener {
}
