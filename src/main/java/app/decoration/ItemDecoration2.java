package app.decoration;

// SKELETON
public class ItemDecoration2 {
}
