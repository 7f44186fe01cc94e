/*
 * Gathers thin static wrappers, each forwarding its arguments unchanged to one Android platform
 * call with no checks or fallback. The caller must make sure the running API level provides each
 * call, since nothing here tests it.
 */
package platform.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.os.FileUtils;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.SignalStrength;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Static utility functions for compatibility across API levels. */
public final class CompatUtils {

    /**
     * Keeps only the CDMA entries of the snapshot's per-technology readings, so the list is empty
     * when none are CDMA.
     */
    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static void setViewTransitionVisibility(int vis, View view) {
        view.setTransitionVisibility(vis);
    }

    public static void setActionContextual(Notification.Action.Builder builder, boolean contextual) { builder.setContextual(contextual); }

    public static void setAllowContextualActions(Notification.Builder builder, boolean allowSystemGeneratedContextualActions) {
        builder.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
    }

    public static void notifyAsPackage(NotificationManager mgr, String pack, int id, Notification notification) {
        // Passes a null tag, so the notification is identified by the given package and id alone.
        mgr.notifyAsPackage(pack, null, id, notification);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Always passes false, turning off the enforced contrast behind the navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void setSystemInsets(WindowInsets.Builder insetsBuilder, Insets insets){
        insetsBuilder.setSystemWindowInsets(insets);
    }

    public static void copyStream(InputStream inputStream, FileOutputStream outputStream) throws IOException {
        // Copies the input stream to its end into the output; the byte count that FileUtils.copy
        // returns is discarded, and neither stream is closed here.
        FileUtils.copy(inputStream, outputStream);
    }

}
