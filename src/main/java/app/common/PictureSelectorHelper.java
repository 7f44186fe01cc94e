package app.common;

// SKELETON
public class PictureSelectorHelper {
}
