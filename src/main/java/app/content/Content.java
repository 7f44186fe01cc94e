package app.content;

// SKELETON
public class Content {
}
