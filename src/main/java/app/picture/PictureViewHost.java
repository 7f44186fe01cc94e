package app.picture;

// SKELETON
public class PictureViewHost {
}
