package app.cache;

/** Writes a kind of data to the disk cache; its id takes part in the keys of what it makes. */
public interface Encoder {
    String getId();
}
