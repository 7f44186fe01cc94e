package app.content;

/**
 * A piece of an animation layer built from a shape model (a fill, a path, a group ...).
 */
public interface Content {

    /** The name of the model it was built from. */
    String getName();
}
