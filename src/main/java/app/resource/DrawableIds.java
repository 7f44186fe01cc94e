package app.resource;

// SKELETON
public class DrawableIds {
}
