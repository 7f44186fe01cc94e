package service;

import android.net.Uri;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds receiver descriptions (service infos) from what a QR code or a receiver's text record
 * gives: a name, a uid, an address and a port.
 */
public final class LelinkServiceFactory {

    private LelinkServiceFactory() {
    }

    /**
     * From a receiver's text record (a JSON object). Returns null when the record is not a JSON
     * object or names neither a uid nor an address.
     */
    public static LelinkServiceInfo createServiceInfo(int browseType, String name, String uid, String type,
                                                      String address, int source, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject record;
        try {
            record = new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
        String recordUid = record.optString("u", uid);
        String recordAddress = record.optString("ip", address);
        if (TextUtils.isEmpty(recordUid) && TextUtils.isEmpty(recordAddress)) {
            return null;
        }
        LelinkServiceInfo info = new LelinkServiceInfo();
        info.setName(record.optString("name", name));
        info.setType(browseType);
        info.setPort(record.optInt("port", 0));
        info.a.a = recordUid;
        info.a.e = recordUid;
        info.a.c = recordAddress;
        return info;
    }

    /**
     * From the address a QR code carries, e.g. ...?name=TV&u=123&ip=192.168.1.2&port=52244.
     * Returns null when it names neither a uid nor an address.
     */
    public static LelinkServiceInfo createDefaultServiceInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return null;
        }
        String uid = first(uri.getQueryParameter("u"), uri.getQueryParameter("uid"));
        String address = first(uri.getQueryParameter("ip"), uri.getQueryParameter("h"));
        if (TextUtils.isEmpty(uid) && TextUtils.isEmpty(address)) {
            return null;
        }
        LelinkServiceInfo info = new LelinkServiceInfo();
        info.setName(first(uri.getQueryParameter("name"), uri.getQueryParameter("n")));
        info.setType(2);
        int port = 0;
        try {
            String portText = first(uri.getQueryParameter("port"), uri.getQueryParameter("p"));
            port = portText == null ? 0 : Integer.parseInt(portText);
        } catch (NumberFormatException ignored) {
            // A port that is not a number leaves the default.
        }
        info.setPort(port);
        info.a.a = uid;
        info.a.e = uid;
        info.a.c = address;
        return info;
    }

    private static String first(String a, String b) {
        return TextUtils.isEmpty(a) ? b : a;
    }
}
