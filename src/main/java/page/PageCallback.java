package page;

/** Marks content of a refresh page that takes part in its pull and scroll handling. */
public interface PageCallback {
}
