package db;

/**
 * A query source: a type that queries run against.
 */
public interface ResultSource {
}
