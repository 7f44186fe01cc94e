/*
 * Starts a device browse when the bridge has a callback. It clears earlier browse state and sends
 * a type "1" message carrying the app id through the SDK message dispatcher. It then arms a
 * timeout task tied to the new message id and starts the callback.
 */
package browser;

import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import a5.AppFlags;
import app.prefs.AppSettings;
import sdkcallback.MessageDispatcher;
import log.Logger;

public final class BrowseStarter implements Runnable {
     public final Dispatcher bridge;

     public BrowseStarter(Dispatcher dispatcher, int mode) {
          this.bridge = dispatcher;
     }

     @Override
     public final void run() {
          // Without a callback nothing is reset, sent or scheduled.
          if (this.bridge.callback != null) {
               this.bridge.resetBrowse();
               // Unique id for this browse request
               String msgId = AppFlags.encode(new StringBuilder().append(UUID.randomUUID().toString()).append(AppSettings.get().appId).append(System.currentTimeMillis()).append(new Random().nextInt(10000000)).toString());
               JSONObject data = new JSONObject();
               try {
                    data.putOpt("appId", AppSettings.get().appId);
               } catch (JSONException e) {
                    Logger.error("BrowserBridge", e);
               }
               Logger.info("BrowserBridge", new StringBuilder().append("  browse start ").append(msgId).toString());
               MessageDispatcher.get().send("1", msgId, data.toString());
               // The timeout task is stored on the bridge before callback.start() runs, so it is
               // already in place when the callback begins.
               this.bridge.timeoutTask = new BrowseTimeoutTask(this.bridge, msgId);
               this.bridge.callback.start();
          }
     }
}
