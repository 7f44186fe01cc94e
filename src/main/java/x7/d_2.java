package x7;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource seen as a drawable: the drawable is made when it is asked for, from the
 * bitmap and the resources' density.
 */
public final class d_2 implements com.bumptech.glide.load.engine.Resource<BitmapDrawable> {

    private final Resources resources;
    private final com.bumptech.glide.load.engine.Resource<Bitmap> bitmapResource;

    @SuppressWarnings("unchecked")
    public d_2(Resources resources, com.bumptech.glide.load.engine.Resource bitmapResource) {
        if (resources == null || bitmapResource == null) {
            throw new NullPointerException("resources and bitmap resource must not be null");
        }
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
