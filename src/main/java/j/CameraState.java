/*
 * Immutable value pairing a camera lifecycle stage with an int error code, where 0 means no error.
 * Equality and hashing use both fields, so two states with the same stage but different codes are
 * unequal.
 */
package j;

/**
 * The state of a camera: its lifecycle stage and, when it failed, an error code (0 when none).
 */
public final class CameraState {

    public enum Type {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public final Type type;
    public final int error;

    public CameraState(Type type, int error) {
        // A null type is rejected here because hashCode dereferences it.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.error = error;
    }

    public static CameraState create(Type type) {
        return new CameraState(type, 0);
    }

    public Type getType() {
        return type;
    }

    public boolean hasError() {
        // Any nonzero code counts as an error, negative ones included.
        return error != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraState)) {
            return false;
        }
        CameraState other = (CameraState) o;
        return type == other.type && error == other.error;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + error;
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
