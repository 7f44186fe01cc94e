// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.ReceiverProperties (no registry serves it).
package com.hpplay.sdk.source.bean;

public class ReceiverProperties {
}
