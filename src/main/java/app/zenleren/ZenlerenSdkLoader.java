package app.zenleren;

import zenleren.ZenlerenSdkImpl;

/** Loads the casting SDK implementation; ZenlerenSourceManager calls {@link #o()} by reflection. */
public final class ZenlerenSdkLoader {
    private ZenlerenSdkLoader() {
    }

    public static Object o() {
        return new ZenlerenSdkImpl();
    }
}
