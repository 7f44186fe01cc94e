/*
 * Wraps another ViewFactory: view creation passes straight to it, while the layout queries get
 * fixed answers of center gravity, zero x and y offsets, and zero start and end weights.
 */
package ui.message;

import android.app.Application;
import android.view.Gravity;
import android.view.View;

import style.ViewFactory;

public final class ViewFactoryWrapper implements ViewFactory<View> {
    public final int gravity;
    public final float endWeight;
    public final float startWeight;
    public final int yOffset;
    public final ViewFactory<?> delegate;
    public final int xOffset;

    /**
     * Every layout value is fixed here, so only the delegate differs between instances.
     */
    public ViewFactoryWrapper(ViewFactory<?> viewFactory) {
        this.delegate = viewFactory;
        this.gravity = Gravity.CENTER;
        this.xOffset = 0;
        this.yOffset = 0;
        this.startWeight = 0.0f;
        this.endWeight = 0.0f;
    }

    @Override
    public final float getStartWeight() {
        return this.startWeight;
    }

    @Override
    public final float getEndWeight() {
        return this.endWeight;
    }

    @Override
    public final int getGravity() {
        return this.gravity;
    }

    @Override
    public final int getXOffset() {
        return this.xOffset;
    }

    @Override
    public final int getYOffset() {
        return this.yOffset;
    }

    @Override
    public final View create(Application app) {
        // The wildcard delegate's own view type is returned as a plain View.
        return this.delegate.create(app);
    }
}
