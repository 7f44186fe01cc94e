package app.resource;

import java.util.function.Predicate;

/** True for texts that start with the prefix. */
public final class StartsWithPredicate implements Predicate<String> {
    public final String prefix;

    public StartsWithPredicate(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean test(String value) {
        return value != null && value.startsWith(prefix);
    }
}
