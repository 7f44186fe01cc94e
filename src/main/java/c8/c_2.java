package c8;

/**
 * Turns a loaded resource into another kind of resource (a bitmap into a drawable ...).
 */
public interface c_2 {

    q7.l_2 f(q7.l_2 resource, com.bumptech.glide.load.Options options);
}
