package app.reporting;

// SKELETON
public class ErrorReporter {
}
