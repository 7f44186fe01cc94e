package app.listeners;

// SKELETON
public class SubItemClickListener {
}
