/*
 * Waits for one intent, then detaches itself from the manager and passes the intent, with the
 * player info given at construction, to handleIntent.
 */
package app.zenleren;

import android.content.Intent;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import intent.IntentCallback;

public final class PlayerInfoIntentHandler implements IntentCallback {

    public final SdkManager manager;

    public final LelinkPlayerInfo playerInfo;

    public final boolean flag;

    public PlayerInfoIntentHandler(SdkManager sdkManager, LelinkPlayerInfo zenlerenPlayerInfo) {
        this.manager = sdkManager;
        this.playerInfo = zenlerenPlayerInfo;
        // No constructor sets this to true, so handleIntent always receives false from here.
        this.flag = false;
    }

    @Override
    public final void onIntent(Intent intent) {
        // Clearing the manager's slot first leaves it empty by the time handleIntent runs.
        this.manager.intentCallback = null;
        this.manager.handleIntent(intent, this.playerInfo, this.flag);
    }
}
