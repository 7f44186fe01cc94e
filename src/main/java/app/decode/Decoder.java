package app.decode;

/** Decodes source data into a resource; its id takes part in the keys of what it makes. */
public interface Decoder {
    String getId();
}
