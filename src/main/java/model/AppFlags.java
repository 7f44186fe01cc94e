package model;

/** One pen point restored from a stored page of the pad; an item of a stroke's packet list. */
public final class AppFlags {

    public AppFlags() {
    }
}
