/*
 * An empty ResultItem implementation that adds no members of its own.
 */
package app.room;

import db.ResultItem;

public final class DatabaseStub implements ResultItem {
}
