/*
 * Exposes the SqlOpenHelper that an implementation wraps, through getDelegate.
 */
package app.room;

public interface OpenHelperDelegate {
    sqlite.SqlOpenHelper getDelegate();
}
