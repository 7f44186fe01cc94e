// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.CastBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class CastBean {
    public com.hpplay.sdk.source.browse.api.LelinkServiceInfo c;
}
