/*
 * Wraps a list of label strings, keeping the very list that was passed in.
 */
package app.model2;

import java.util.ArrayList;

public final class Labels {
    public final ArrayList<String> labels;

    public Labels(ArrayList<String> arrayList) {
        this.labels = arrayList;
    }
}
