package util;

/**
 * A key made of two classes (the data's type and the type it is decoded into), equal when both
 * classes are. The empty key can be set later, so that one instance is reused for look-ups.
 */
public final class ClassKey {
    public Class<?> first;
    public Class<?> second;

    public ClassKey() {
    }

    public ClassKey(Class<?> first, Class<?> second) {
        set(first, second);
    }

    public void set(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return first == other.first && second == other.second;
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        return 31 * result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClassKey{first=" + first + ", second=" + second + '}';
    }
}
