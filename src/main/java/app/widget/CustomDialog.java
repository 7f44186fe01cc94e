package app.widget;

// SKELETON
public class CustomDialog {
}
