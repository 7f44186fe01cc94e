package app.listeners;

// SKELETON
public class WeChatShareClickListener {
}
