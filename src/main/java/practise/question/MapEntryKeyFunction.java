/*
 * A raw Function that returns a Map.Entry's key cast to String for use as a sort key; every kind
 * takes the same branch, and a non-String key throws ClassCastException.
 */
package practise.question;

import java.util.Map;
import java.util.function.Function;

/**
 * Extracts the key of a map entry.
 */
public final class MapEntryKeyFunction implements Function {
    public final int kind;

    public MapEntryKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object entry) {
        switch (kind) {
            default:
                return (String) ((Map.Entry) entry).getKey();
        }
    }
}
