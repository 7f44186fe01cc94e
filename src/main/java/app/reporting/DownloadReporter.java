package app.reporting;

// SKELETON
public class DownloadReporter {
}
