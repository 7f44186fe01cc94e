/*
 * Groups child shape models under a name so they become one group content object for a layer.
 */
package app.shape;

import app.content.Content;
import app.content.GroupContent;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {

    public final String name;
    public final List<ContentModel> items;

    public ShapeGroup(String name, List<ContentModel> items) {
        this.name = name;
        // Stores the caller's list itself rather than a copy, so later edits to that list change
        // this group.
        this.items = items;
    }

    @Override public Content toContent(
            AnimatedDrawable drawable, BaseLayer layer) {
        return new GroupContent(drawable, layer, this);
    }


    public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(items.toArray()) +
                '}';
    }
}
