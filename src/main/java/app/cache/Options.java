package app.cache;

/** Load options; its id takes part in the keys of what it makes. */
public interface Options {
    String getId();
}
