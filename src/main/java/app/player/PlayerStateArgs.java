package app.player;

// SKELETON
public class PlayerStateArgs {
}
