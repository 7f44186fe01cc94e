// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.ServiceInfoParseBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class ServiceInfoParseBean {
    public ServiceInfoParseBean(int p0, com.hpplay.sdk.source.browse.api.LelinkServiceInfo p1, Object p2) {}
}
