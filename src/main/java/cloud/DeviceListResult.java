/*
 * Turns a list answer's JSON into LelinkServiceInfo entries, one per object in the list, for the
 * favourite and history list callbacks.
 */
package cloud;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the device list of a favourite or history list answer. */
final class DeviceListResult {
    private DeviceListResult() {
    }

    static List<LelinkServiceInfo> parse(JSONObject body) {
        List<LelinkServiceInfo> devices = new ArrayList<>();
        JSONObject data = body.optJSONObject("data");
        // The list is data.list when data is an object, otherwise data itself as an array; when
        // neither exists the result is empty.
        JSONArray list = data != null ? data.optJSONArray("list") : body.optJSONArray("data");
        if (list == null) {
            return devices;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            LelinkServiceInfo info = new LelinkServiceInfo();
            info.a.e = item.optString("uid", null);
            String alias = item.optString("alias", "");
            // An empty alias falls back to name, so alias "" with name "TV" gives "TV".
            info.setName(alias.isEmpty() ? item.optString("name", "") : alias);
            devices.add(info);
        }
        return devices;
    }
}
