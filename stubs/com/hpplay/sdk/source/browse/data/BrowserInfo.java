// Stand-in for the vendor SDK class com.hpplay.sdk.source.browse.data.BrowserInfo (no registry serves it).
package com.hpplay.sdk.source.browse.data;

import java.util.HashMap;
import java.util.Map;

/** One way a receiver was found: b = its key, d = browse type, g = a flag, i = its text details. */
public class BrowserInfo {
    public Map<String, String> i = new HashMap<>();
    public java.lang.String b;
    public boolean g;
    public int d;
}
