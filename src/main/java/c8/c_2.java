package c8;

/**
 * Turns a loaded resource into another kind of resource (a bitmap into a drawable ...).
 */
public interface c_2 {

    com.bumptech.glide.load.engine.Resource f(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options);
}
