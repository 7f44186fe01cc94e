package app.resource;

// SKELETON
public class StyleableIds {
}
