package telrovel;

import org.json.JSONObject;

import log.Logger;

public final class TelroVelMirrorBean {
    public String ip;
    public String name;
    public int port;
    public String uid;

    /**
     * Returns null instead of throwing: any exception while parsing is logged and swallowed, so
     * callers must check the result.
     */
    public static TelroVelMirrorBean fromJson(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            TelroVelMirrorBean bean = new TelroVelMirrorBean();
            bean.uid = jSONObject.optString("uid");
            bean.ip = jSONObject.optString("ip");
            // optInt gives 0 for an absent key, so a payload without a port yields port 0, while
            // absent strings come back empty.
            bean.port = jSONObject.optInt("port");
            bean.name = jSONObject.optString("name");
            return bean;
        } catch (Exception e) {
            Logger.logException("TelroVelMirrorBean", e);
            return null;
        }
    }
}
