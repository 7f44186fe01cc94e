package app.popup;

// SKELETON
public class DismissibleDialog {
}
