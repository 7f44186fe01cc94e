package log;

// SKELETON
public class Logger {
}
