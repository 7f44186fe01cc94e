/*
 * Pairs an untyped list of entries with an int index. The one-argument constructor leaves the
 * index at zero.
 */
package app.model2;

import java.util.ArrayList;

public final class Bucket {
    public final ArrayList entries;
    public int index;

    public Bucket(ArrayList arrayList) {
        this.entries = arrayList;
    }

    public Bucket(ArrayList arrayList, int i) {
        this.entries = arrayList;
        this.index = i;
    }
}
