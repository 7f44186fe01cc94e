package app.widget;

// SKELETON
public class SimpleDialog {
}
