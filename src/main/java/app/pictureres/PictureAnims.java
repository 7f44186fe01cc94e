package app.pictureres;

// SKELETON
public class PictureAnims {
}
