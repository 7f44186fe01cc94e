// Stand-in for the vendor SDK class com.hpplay.common.asyncmanager.HttpMethod (no registry serves it).
package com.hpplay.common.asyncmanager;

public enum HttpMethod {
    POST;
}
