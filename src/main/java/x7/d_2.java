package x7;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap resource seen as a drawable: the drawable is made when it is asked for, from the
 * bitmap and the resources' density.
 */
public final class d_2 implements q7.l_2<BitmapDrawable> {

    private final Resources resources;
    private final q7.l_2<Bitmap> bitmapResource;

    @SuppressWarnings("unchecked")
    public d_2(Resources resources, q7.l_2 bitmapResource) {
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
