package style;

import android.app.Application;
import android.view.Gravity;
import android.view.View;

/** Makes the view a toast shows, and says where the toast sits on screen. */
public interface ViewFactory<V extends View> {
    View create(Application app);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getStartWeight() {
        return 0.0f;
    }

    default float getEndWeight() {
        return 0.0f;
    }
}
