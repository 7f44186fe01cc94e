package app.dialog;

// SKELETON
public class SimpleDialog {
}
