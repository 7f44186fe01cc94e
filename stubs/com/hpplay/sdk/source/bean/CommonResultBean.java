// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.CommonResultBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class CommonResultBean {
}
