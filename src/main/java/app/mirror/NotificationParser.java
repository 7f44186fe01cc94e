/*
 * Builds an IntentLauncher from JSON: the class named under "clazz" is created, then given a close
 * intent aimed at LelinkReceiver, set between its onEnter and onExit calls.
 */
package app.mirror;

import android.content.Context;
import android.content.Intent;

import com.hpplay.sdk.source.process.LelinkReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import env.AppContext;
import sdk.zenleren.IntentLauncher;
import log.Logger;
import util.ObjectFactory;
import app.logupload.AppContextHolder;

public final class NotificationParser {
    /**
     * Returns null only when the text isn't valid JSON; other exceptions, such as a failed cast,
     * reach the caller.
     */
    public static IntentLauncher fromJson(String metadata) {
        try {
            JSONObject jsonObject = new JSONObject(metadata);
            String className = jsonObject.optString("clazz");
            jsonObject.optString("bTxt");
            jsonObject.optString("tTxt");
            jsonObject.optString("dName");

            // optString yields an empty string, not null, when "clazz" is absent.
            IntentLauncher intentLauncher = (IntentLauncher) ObjectFactory.create(className, null, null);
            new Logger(true);

            Context context = AppContextHolder.getInstance().context;
            intentLauncher.onEnter();
            // Broadcast that closes the mirroring service, delivered to the SDK's receiver
            intentLauncher.intent = new Intent("com.hpplay.source.service.close");
            // Package and class together make the intent explicit, so it targets this app's own
            // receiver.
            intentLauncher.intent.setPackage(AppContext.getInstance().getContext().getPackageName());
            intentLauncher.intent.setClass(AppContext.getInstance().getContext(), LelinkReceiver.class);
            intentLauncher.onExit();
            return intentLauncher;
        } catch (JSONException e) {
            Logger.error("MirrorNotification", e);
        }
        return null;
    }
}
