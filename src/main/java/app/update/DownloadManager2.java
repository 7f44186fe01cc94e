package app.update;

// SKELETON
public class DownloadManager2 {
}
