package app.listener3;

/** The picture selector's chosen media kind, read when its folders are sorted (0 = all kinds). */
public final class MediaConfig {
    /** The media kind the selector shows: 0 all, 1 images, 2 videos, 3 audio. */
    public static int mode;

    private MediaConfig() {
    }
}
