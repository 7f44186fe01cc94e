/*
 * Raw key function giving an item's local modification time, the primary file-listing sort key.
 */
package app.material;

import app.material.MaterialItem;

import java.util.function.ToLongFunction;

public final class LastModifiedExtractor implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((MaterialItem) obj).localLastModified;
    }
}
