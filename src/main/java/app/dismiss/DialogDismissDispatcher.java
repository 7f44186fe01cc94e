package app.dismiss;

// SKELETON
public class DialogDismissDispatcher {
}
