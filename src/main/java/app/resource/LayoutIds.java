package app.resource;

// SKELETON
public class LayoutIds {
}
