/*
 * Tree node for categories: each node holds an id, a name and a list of child nodes of the same
 * type. As a PickerItem it shows its name, so getPickerText and getName return the same string.
 */
package apimodel;

import java.util.List;

import picker.PickerItem;

public final class CategoryNode implements PickerItem {
    private List<CategoryNode> children;
    private int id;
    private String name;
    private int parentId;
    private int type;

    @Override
    public final String getPickerText() {
        return this.name;
    }

    public final List<CategoryNode> getChildren() {
        return this.children;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

}
