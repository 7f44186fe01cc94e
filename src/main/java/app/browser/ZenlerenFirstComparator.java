package app.browser;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Comparator;

public final class ZenlerenFirstComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        LelinkServiceInfo zenlerenServiceInfo = (LelinkServiceInfo) obj;
        LelinkServiceInfo zenlerenServiceInfo2 = (LelinkServiceInfo) obj2;
        // Gives -1 only when the left i() equals "Zenleren" ignoring case and the right one's does
        // not; otherwise 0.
        return (zenlerenServiceInfo == null || zenlerenServiceInfo2 == null ||
                !zenlerenServiceInfo.i().equalsIgnoreCase("Zenleren") ||
                zenlerenServiceInfo2.i().equalsIgnoreCase("Zenleren")) ?
                0 :
                -1;
    }
}
