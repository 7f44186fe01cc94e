package a5;

/** Feature flags of the app. DEFAULT is the set used by release builds. */
public final class AppFlags {
    public static final AppFlags DEFAULT = new AppFlags(false, true);

    public final boolean debug;
    public final boolean reportErrors;

    public AppFlags(boolean debug, boolean reportErrors) {
        this.debug = debug;
        this.reportErrors = reportErrors;
    }
}
