/*
 * An empty ResultSource implementation that adds no members of its own.
 */
package app.room;

import db.ResultSource;

public final class QueryStub implements ResultSource {
}
