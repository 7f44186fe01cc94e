package app.cache;

/** Changes a decoded resource (for example crops it); its id takes part in the keys of what it makes. */
public interface Transformation {
    String getId();
}
