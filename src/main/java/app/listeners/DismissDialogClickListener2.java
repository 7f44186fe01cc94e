package app.listeners;

// SKELETON
public class DismissDialogClickListener2 {
}
