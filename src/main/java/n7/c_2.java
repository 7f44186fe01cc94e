package n7;

import com.bumptech.glide.load.Option;

/** A named option of a load, over Glide's Option. */
public final class c_2<T> {

    public final Option<T> option;

    public c_2(Option<T> option) {
        if (option == null) {
            throw new NullPointerException("option is null");
        }
        this.option = option;
    }

    /** An option held only in memory (not part of the disk cache key). */
    public static <T> c_2<T> a(String key, T defaultValue) {
        return new c_2<>(Option.memory(key, defaultValue));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && option.equals(((c_2<?>) o).option);
    }

    @Override
    public int hashCode() {
        return option.hashCode();
    }

    @Override
    public String toString() {
        return option.toString();
    }
}
