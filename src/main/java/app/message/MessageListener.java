package app.message;

/** Listens for the message list screen's events; its implementations only keep their screen. */
public interface MessageListener {
}
