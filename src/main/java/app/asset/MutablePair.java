package app.asset;

/**
 * A reusable two-value key (font family and style): set() refills it, so a lookup needs no new
 * object. Equal when both values are equal.
 */
public final class MutablePair<T> {
    public T first;
    public T second;

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> other = (MutablePair<?>) o;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
