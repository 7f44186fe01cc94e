/*
 * Builds a report of the cached discovered devices whenever the main-thread handler receives
 * message code 1. reportRelations makes two passes over the shared device list. The first pass
 * joins a manufacturer, a value and a timestamp for each device into a comma-separated string. The
 * second pass builds a JSON array with one entry for each pt type, 1 to 6, that is enabled in the
 * device's capability record. An empty or null device list instead releases the dispatcher's
 * session state. A single shared instance is created lazily by getInstance.
 */
package app.zenleren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import browser.BrowseStatistics;
import browser.Dispatcher;
import device.DeviceCapability;
import reporting.LogSink;
import log.Logger;
import sdkcallback.MessageDispatcher;
import session.SessionState;
import app.storage.ApiUrls;

public final class RelationReporter {
    /**
     * Holds the shared instance; it is assigned only inside getInstance, under the class lock.
     */
    public static RelationReporter instance;
    /**
     * The handler is bound to the main looper, so the report always runs on the main thread.
     * Returning false lets Handler.handleMessage run as well, and the base class leaves that
     * method empty.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                return false;
            }
            // reportRelations declares Exception, so failures are caught and logged here instead
            // of reaching the looper.
            try {
                Context context = (Context) message.obj;
                RelationReporter.reportRelations(RelationReporter.this);
                return false;
            } catch (Exception e) {
                Logger.error("RelationReportTask", e);
                return false;
            }
        }
    });
    /**
     * Set to true at the start of each report.
     */
    public boolean reporting = false;

    // Builds the relation data of all discovered devices from their capabilities.
    public static void reportRelations(RelationReporter relationReporter) throws Exception {
        relationReporter.reporting = true;
        // Iterators of a CopyOnWriteArrayList work on a snapshot, so devices added during either
        // pass do not throw ConcurrentModificationException.
        CopyOnWriteArrayList<LelinkServiceInfo> devices = SdkManager.getInstance().serviceCache.devices;
        // A null or empty list skips both passes and goes straight to session cleanup.
        if (devices == null || devices.isEmpty()) {
            MessageDispatcher.getInstance();
            checkEnabled();
            SessionState sessionState = Dispatcher.getInstance().sessionState;
            // Guards against no session state being set, in which case the method just returns.
            if (sessionState != null) {
                sessionState.release();
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<LelinkServiceInfo> it = devices.iterator();
        while (it.hasNext()) {
            LelinkServiceInfo next = it.next();
            ApiUrls.getBrowserInfo(1, next);
            // Devices with no type-3 browser info add nothing to the string.
            BrowserInfo extInfo = ApiUrls.getBrowserInfo(3, next);
            if (extInfo != null) {
                String str = extInfo.i.get("manufacturer");
                String str2 = extInfo.b;
                sb.append(str);
                sb.append("|");
                sb.append(str2);
                sb.append("|");
                // For example, manufacturer "M" and value "V" add "M|V|" plus the current
                // milliseconds and a trailing comma.
                sb.append(System.currentTimeMillis());
                sb.append(",");
            }
        }
        String sb2 = sb.toString();
        if (sb2.endsWith(",")) {
            sb2.substring(0, sb2.length() - 1);
        }
        JSONArray jSONArray = new JSONArray();
        Iterator<LelinkServiceInfo> it2 = devices.iterator();
        while (it2.hasNext()) {
            LelinkServiceInfo next2 = it2.next();
            // Null entries are skipped here so that next2.a is never read from null.
            if (next2 == null) {
                continue;
            }
            BrowseStatistics browseStatistics = BrowseStatistics.getInstance();
            String str3 = next2.a.a;
            DeviceCapability deviceCapability;
            // An empty device key gives no capability, so that device adds no JSON entries.
            if (TextUtils.isEmpty(str3)) {
                deviceCapability = null;
            } else {
                deviceCapability = browseStatistics.capabilities.get(str3);
            }
            if (deviceCapability == null) {
                continue;
            }
            // An exception drops only the current device's remaining entries; entries already
            // added stay, and the loop moves on.
            try {
                // For pt 1 the uid comes from next2.a.e and wmt is fixed at 0.
                if (deviceCapability.ptOneEnabled) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("uid", next2.a.e);
                    jSONObject.put("pt", 1);
                    jSONObject.put("mt", deviceCapability.ptOneMt);
                    jSONObject.put("wmt", 0);
                    jSONArray.put(jSONObject);
                }
                // For pt 2 the uid comes from the type-3 info's "dln_UUID". If that info is null,
                // an empty object is still added to the array.
                if (deviceCapability.ptTwoEnabled) {
                    JSONObject jSONObject2 = new JSONObject();
                    BrowserInfo extInfo2 = ApiUrls.getBrowserInfo(3, next2);
                    if (extInfo2 != null) {
                        jSONObject2.put("uid", extInfo2.i.get("dln_UUID"));
                        jSONObject2.put("pt", 2);
                        jSONObject2.put("mt", deviceCapability.ptTwoMt);
                        jSONObject2.put("wmt", 0);
                    }
                    jSONArray.put(jSONObject2);
                }
                // For pt 3 and pt 4, wmt repeats the mt value. Pt 5 and pt 6 read wmt from their
                // own fields. For example, a capability with only pt 1 and pt 3 enabled adds two
                // objects.
                if (deviceCapability.ptThreeEnabled) {
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("uid", next2.a.e);
                    jSONObject3.put("pt", 3);
                    jSONObject3.put("mt", deviceCapability.ptThreeMt);
                    jSONObject3.put("wmt", deviceCapability.ptThreeMt);
                    jSONArray.put(jSONObject3);
                }
                if (deviceCapability.ptFourEnabled) {
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("uid", next2.a.e);
                    jSONObject4.put("pt", 4);
                    jSONObject4.put("mt", deviceCapability.ptFourMt);
                    jSONObject4.put("wmt", deviceCapability.ptFourMt);
                    jSONArray.put(jSONObject4);
                }
                if (deviceCapability.ptFiveEnabled) {
                    JSONObject jSONObject5 = new JSONObject();
                    jSONObject5.put("uid", next2.a.e);
                    jSONObject5.put("pt", 5);
                    jSONObject5.put("mt", deviceCapability.ptFiveMt);
                    jSONObject5.put("wmt", deviceCapability.ptFiveWmt);
                    jSONArray.put(jSONObject5);
                }
                if (deviceCapability.ptSixEnabled) {
                    JSONObject jSONObject6 = new JSONObject();
                    jSONObject6.put("uid", next2.a.e);
                    jSONObject6.put("pt", 6);
                    jSONObject6.put("mt", deviceCapability.ptSixMt);
                    jSONObject6.put("wmt", deviceCapability.ptSixWmt);
                    jSONArray.put(jSONObject6);
                }
            } catch (Exception unused) {
            }
        }
        jSONArray.toString();
        LogSink logSink = Logger.sink;
        MessageDispatcher.getInstance();
        checkEnabled();
    }

    public static void checkEnabled() {
        boolean enabled = BrowseStatistics.getInstance().enabled;
    }

    /**
     * The synchronized static method and the inner block both lock RelationReporter.class, which
     * is the same monitor. The first call creates the instance, and later calls return it.
     */
    public static synchronized RelationReporter getInstance() {
        RelationReporter relationReporter;
        synchronized (RelationReporter.class) {
            if (instance == null) {
                instance = new RelationReporter();
            }
            relationReporter = instance;
        }
        return relationReporter;
    }
}
