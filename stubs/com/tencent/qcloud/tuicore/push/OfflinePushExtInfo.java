// Stand-in for the Tencent IM UI kit's offline push ext (kit core not served): a Gson model.
package com.tencent.qcloud.tuicore.push;

import com.google.gson.annotations.SerializedName;

public class OfflinePushExtInfo {
    @SerializedName("entity")
    private OfflinePushExtBusinessInfo entity = new OfflinePushExtBusinessInfo();

    public OfflinePushExtBusinessInfo getBusinessInfo() {
        return entity;
    }

    public void setBusinessInfo(OfflinePushExtBusinessInfo entity) {
        this.entity = entity;
    }
}
