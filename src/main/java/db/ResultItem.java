package db;

/**
 * A database handed out by a {@link DatabaseHandle}.
 */
public interface ResultItem extends sqlite.ResultItem {
}
