package events;

/** An event handed to an events.Listener. */
public class CommonListener {
}
