package app.picture;

// SKELETON
public class PictureAdapter {
}
