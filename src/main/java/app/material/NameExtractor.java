package app.material;

import app.material.MaterialItem;

import java.util.function.Function;

public final class NameExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        // Sorting by this key needs a non-null name on every item.
        return ((MaterialItem) obj).name;
    }
}
