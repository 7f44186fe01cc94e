package results;

/** An item of a result list that is kept as a file: mapped to its path where a list of paths is needed. */
public interface ResultItem {
    String getPath();
}
