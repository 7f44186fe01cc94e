package orm;

import java.util.LinkedHashSet;
import java.util.Set;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.convert.EntityConverter;

/**
 * The entity classes kept in the database, with their converters (table name, columns, cursor
 * and ContentValues mapping), which Cupboard works out from each class's fields.
 */
public final class EntityRegistry {

    /** The registered entity classes. */
    public final Set<Class<?>> entities = new LinkedHashSet<>();
    /** Set once the registry is complete and handed to the database. */
    public boolean configured;

    private final Cupboard cupboard = new Cupboard();

    public EntityRegistry() {
    }

    /** A new registry with the same settings as other; entities are added by the caller. */
    public EntityRegistry(EntityRegistry other) {
        this.configured = other.configured;
    }

    /** The converter of a registered entity class. */
    public <T> EntityConverter<T> getEntityConverter(Class<T> entityClass) {
        if (!entities.contains(entityClass)) {
            throw new IllegalArgumentException("Entity is not registered: " + entityClass);
        }
        synchronized (cupboard) {
            if (!cupboard.isRegisteredEntity(entityClass)) {
                cupboard.register(entityClass);
            }
        }
        return cupboard.getEntityConverter(entityClass);
    }
}
