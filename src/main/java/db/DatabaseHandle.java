package db;

import sqlite.SqlOpenHelper;

/**
 * An open helper whose database is a {@link ResultItem}.
 */
public interface DatabaseHandle extends SqlOpenHelper {

    @Override
    ResultItem getWritableDatabase();
}
