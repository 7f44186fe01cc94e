/*
 * Passes an Android ArrayMap unchanged to the TagBundle constructor and adds no behavior.
 */
package camera;

import android.util.ArrayMap;

public final class ArrayMapAdapter extends TagBundle {
    public ArrayMapAdapter(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
