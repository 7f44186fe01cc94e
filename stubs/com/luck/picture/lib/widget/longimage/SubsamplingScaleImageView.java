// Stand-in for PictureSelector 2.x SubsamplingScaleImageView (its copy of the long-image view): hands
// the work to the served subsampling-scale-image-view. setImage takes the caller's image source
// (a bitmap, uri or resource id in public fields bitmap/uri/resourceId, or a Bitmap/Uri itself).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.lang.reflect.Field;

public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Object source, ImageViewState state) {
        // This stub accepts any object and pulls the image out by reflection from public fields
        // named bitmap, uri or resourceId, tried in that order, and throws
        // IllegalArgumentException when none holds a usable value; the library's own setImage
        // takes its ImageSource type instead.
        ImageSource imageSource = toImageSource(source);
        if (imageSource == null) {
            throw new IllegalArgumentException("No image in " + source);
        }
        if (state == null) {
            setImage(imageSource);
        } else {
            setImage(imageSource, new com.davemorrissey.labs.subscaleview.ImageViewState(state.getScale(), state.getCenter(), state.getOrientation()));
        }
    }

    public void setImage(Object source) {
        setImage(source, null);
    }

    static ImageSource toImageSource(Object source) {
        if (source instanceof ImageSource) {
            return (ImageSource) source;
        }
        if (source instanceof Bitmap) {
            return ImageSource.bitmap((Bitmap) source);
        }
        if (source instanceof Uri) {
            return ImageSource.uri((Uri) source);
        }
        if (source == null) {
            return null;
        }
        Object bitmap = field(source, "bitmap");
        if (bitmap instanceof Bitmap) {
            return ImageSource.bitmap((Bitmap) bitmap);
        }
        Object uri = field(source, "uri");
        if (uri instanceof Uri) {
            return ImageSource.uri((Uri) uri);
        }
        Object resourceId = field(source, "resourceId");
        if (resourceId instanceof Integer) {
            return ImageSource.resource((Integer) resourceId);
        }
        return null;
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getField(name);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
