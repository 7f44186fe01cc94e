package app.browser;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Comparator;

public final class ZenlerenFirstComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        LelinkServiceInfo zenlerenServiceInfo = (LelinkServiceInfo) obj;
        LelinkServiceInfo zenlerenServiceInfo2 = (LelinkServiceInfo) obj2;
        // Gives -1 when only the left i() equals "Zenleren" ignoring case, 1 when only the right
        // one's does; otherwise 0.
        if (zenlerenServiceInfo == null || zenlerenServiceInfo2 == null) {
            return 0;
        }
        boolean leftFirst = zenlerenServiceInfo.i().equalsIgnoreCase("Zenleren");
        boolean rightFirst = "Zenleren".equalsIgnoreCase(zenlerenServiceInfo2.i());
        return leftFirst == rightFirst ? 0 : (leftFirst ? -1 : 1);
    }
}
