package app.player;

/**
 * The state of a player handed along with a player state event. Its receivers only pass it on.
 */
public class PlayerStateArgs {
}
