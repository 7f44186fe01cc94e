package app.listener3;

/**
 * Media kind the local-media folders are listed for; mode 0 lists every kind (images, videos and
 * audio).
 */
public final class MediaConfig {
    public static final int mode = 0;

    private MediaConfig() {
    }
}
