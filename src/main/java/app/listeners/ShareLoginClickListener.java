package app.listeners;

// SKELETON
public class ShareLoginClickListener {
}
