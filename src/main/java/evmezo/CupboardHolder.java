/*
 * Keeps the shared EntityRegistry, created lazily on first use, and adds HttpTransaction to it
 * when the class loads. copyCupboard builds a separate registry from it, adds each registered
 * entity and marks the copy configured. The database helper therefore works on a copy rather than
 * the shared instance.
 */
package evmezo;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import java.util.Collections;

import orm.EntityRegistry;

public final class CupboardHolder {
    public static EntityRegistry cupboard;

    static {
        getCupboard().entities.add(HttpTransaction.class);
    }

    public static EntityRegistry copyCupboard() {
        EntityRegistry cupboard = getCupboard();
        EntityRegistry copy = new EntityRegistry(cupboard);
        for (Class<?> entryToCollection : Collections.unmodifiableSet(cupboard.entities)) {
            copy.entities.add(entryToCollection);
        }
        copy.configured = true;
        return copy;
    }

    public static EntityRegistry getCupboard() {
        if (cupboard == null) {
            cupboard = new EntityRegistry();
        }
        return cupboard;
    }
}
