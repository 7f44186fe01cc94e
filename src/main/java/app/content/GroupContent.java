package app.content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.drawable.AnimatedDrawable;
import app.shape.ContentModel;
import app.shape.ShapeGroup;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Content of a shape group: the contents of the group's items, each built for the same drawable
 * and layer, in the group's order (items that give no content are left out).
 */
public class GroupContent implements Content {

    public final AnimatedDrawable drawable;
    public final BaseLayer layer;
    public final ShapeGroup model;
    public final String name;
    public final List<Content> contents;

    public GroupContent(AnimatedDrawable drawable, BaseLayer layer, ShapeGroup model) {
        this.drawable = drawable;
        this.layer = layer;
        this.model = model;
        this.name = model.name;
        List<Content> built = new ArrayList<>(model.items.size());
        for (ContentModel item : model.items) {
            Content content = item.toContent(drawable, layer);
            if (content != null) {
                built.add(content);
            }
        }
        this.contents = Collections.unmodifiableList(built);
    }

    @Override
    public String getName() {
        return name;
    }
}
