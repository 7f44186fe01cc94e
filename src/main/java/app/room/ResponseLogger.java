package app.room;

// SKELETON
public class ResponseLogger {
}
