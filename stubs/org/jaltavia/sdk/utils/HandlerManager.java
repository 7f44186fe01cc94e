// Stand-in for the vendor SDK class org.jaltavia.sdk.utils.HandlerManager (no registry serves it).
package org.jaltavia.sdk.utils;

public class HandlerManager {
    public static Object instance() { return null; }
}
