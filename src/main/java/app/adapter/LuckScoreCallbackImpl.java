package app.adapter;

// SKELETON
public class LuckScoreCallbackImpl {
}
