/*
 * Base type holding an Intent, with subclass-defined enter and exit hooks.
 */
package sdk.zenleren;

import android.content.Intent;

public abstract class IntentLauncher {
    public Intent intent;

    public abstract void onEnter();

    public abstract void onExit();
}
