/*
 * Handles the server reply that lists recommended receivers. On a code-0 response with status 200,
 * it walks data.recList, logs each entry and asks the dispatcher to connect to that entry's ip and
 * port.
 */
package browser;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;
import reporting.LogSink;
import log.Logger;

public final class RecDeviceHandler implements RequestCallback2 {
     public final Dispatcher bridge;

     public RecDeviceHandler(Dispatcher dispatcher) {
          this.bridge = dispatcher;
     }

     @Override
     public final void onResponse(CallbackResult result) {
          CallbackResult.ResponseData response = result.response;
          String content = response.body;
          LogSink logSink = Logger.sink;
          // A nonzero response code or an empty body is ignored without logging.
          if (response.code == 0 && !TextUtils.isEmpty(content)) {
               try {
                    JSONObject obj = new JSONObject(content);
                    int status = obj.optInt("status");
                    if (status == 200) {
                         // A reply without a data object makes this line throw, and the catch
                         // below logs it, so no device is connected.
                         JSONArray recArray = obj.optJSONObject("data").optJSONArray("recList");
                         if (recArray != null && recArray.length() > 0) {
                              // Entries are connected in list order, and a missing ip or port
                              // arrives as "" or 0 from optString and optInt. An exception on one
                              // entry ends the loop, so later entries are skipped.
                              for (int i = 0; i < recArray.length(); i++) {
                                   JSONObject recObj = recArray.getJSONObject(i);
                                   String uid = recObj.optString("uid");
                                   int appid = recObj.optInt("appid");
                                   String name = recObj.optString("name");
                                   String ip = recObj.optString("ip");
                                   int port = recObj.optInt("port");
                                   Logger.info("BrowserBridge", new StringBuilder().append("BrowserFailed find recDev ").append(i).append(" : name =").append(name).append(" ,uid =").append(uid).append(" ,appid =").append(appid).append(" ,ip =").append(ip).append(" ,port =").append(port).toString());
                                   Dispatcher.connectDevice(this.bridge, ip, port);
                              }
                         }
                    } else {
                         // Logs any other status, including a missing one, which optInt reads as
                         // 0.
                         Logger.info("BrowserBridge", new StringBuilder().append("BrowserFailed post error! status=").append(status).toString());
                    }
               } catch (Exception e) {
                    Logger.error("BrowserBridge", e);
               }
          }
     }
}
