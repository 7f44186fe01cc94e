package app.listener;

// SKELETON
public class BackClickAction {
}
