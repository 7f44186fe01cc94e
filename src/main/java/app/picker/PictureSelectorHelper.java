package app.picker;

// SKELETON
public class PictureSelectorHelper {
}
