package hf;

/** Listener of one cloud cast session (connect, play, errors). */
public interface DaPlayListener {
}
