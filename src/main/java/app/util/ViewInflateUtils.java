package app.util;

// SKELETON
public class ViewInflateUtils {
}
