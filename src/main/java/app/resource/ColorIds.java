package app.resource;

// SKELETON
public class ColorIds {
}
