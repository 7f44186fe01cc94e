package app.style;

// SKELETON
public class DialogStyle {
}
