package app.cache;

/** Turns a decoded resource into another kind; its id takes part in the keys of what it makes. */
public interface Transcoder {
    String getId();
}
