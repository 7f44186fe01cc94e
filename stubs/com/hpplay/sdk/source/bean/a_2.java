// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.a_2 (no registry serves it).
package com.hpplay.sdk.source.bean;

public class a_2 {
}
