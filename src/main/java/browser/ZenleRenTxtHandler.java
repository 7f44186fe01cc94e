/*
 * Turns the reply to the zenleRenTxt request into a result for the dispatcher. Code 2 is logged as
 * a cancel, code 0 is parsed, and any other code is logged as a failure. The txtKey given to the
 * constructor is passed unchanged into Dispatcher.buildResult together with the service name and
 * the copied map.
 */
package browser;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;
import log.Logger;

public final class ZenleRenTxtHandler implements RequestCallback2 {
     public final Dispatcher bridge;
     public final String txtKey;

     public ZenleRenTxtHandler(Dispatcher bridge, String txtKey) {
          this.bridge = bridge;
          this.txtKey = txtKey;
     }

     @Override
     public final void onResponse(CallbackResult result) {
          Dispatcher dispatcher = this.bridge;
          CallbackResult.ResponseData response = result.response;
          if (response.code != 2) {
               if (response.code == 0) {
                    String content = response.body;
                    try {
                         // A body that is not valid JSON throws here and is only logged.
                         JSONObject obj = new JSONObject(content);
                         String name = obj.optString("serviceName");
                         JSONObject txtObj = obj.optJSONObject("zenleRenTxt");
                         // Without a "zenleRenTxt" object nothing is delivered, even when
                         // serviceName is present.
                         if (txtObj != null) {
                              HashMap<String, String> txtMap = new HashMap<>();
                              // Every key of the object is copied as a string through optString,
                              // so numbers and nested values arrive in text form.
                              Iterator keys = txtObj.keys();
                              while (keys.hasNext()) {
                                   String key = (String) keys.next();
                                   txtMap.put(key, txtObj.optString(key));
                              }
                              dispatcher.deliver(Dispatcher.buildResult(dispatcher, name, this.txtKey, txtMap));
                         }
                         return;
                    } catch (Exception e) {
                         Logger.error("BrowserBridge", e);
                         return;
                    }
               }
               Logger.info("BrowserBridge", "requestZenlerenTxtInfo failed");
               return;
          }
          Logger.info("BrowserBridge", "requestZenlerenTxtInfo cancel");
     }
}
