/*
 * Shape models implement this to create drawable content for a drawable and layer.
 */
package app.shape;

import app.content.Content;
import app.drawable.AnimatedDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    Content toContent(AnimatedDrawable drawable, BaseLayer layer);
}
