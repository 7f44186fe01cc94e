package app.browser;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Comparator;

public final class DeviceSorterComparator implements Comparator {
    public final DeviceListSorter sorter;

    public DeviceSorterComparator(DeviceListSorter sorter) {
        this.sorter = sorter;
    }

    // Moves priority-type devices and preferred devices towards the front
    @Override
    public final int compare(Object obj, Object obj2) {
        LelinkServiceInfo zenlerenServiceInfo = (LelinkServiceInfo) obj;
        LelinkServiceInfo zenlerenServiceInfo2 = (LelinkServiceInfo) obj2;
        // A null on either side compares equal to anything.
        if (zenlerenServiceInfo == null || zenlerenServiceInfo2 == null) {
            return 0;
        }
        boolean priority = DeviceListSorter.isPriorityType(zenlerenServiceInfo.c());
        boolean priority2 = DeviceListSorter.isPriorityType(zenlerenServiceInfo2.c());
        // A priority-type device precedes a non-priority one.
        if (priority != priority2) {
            return priority ? -1 : 1;
        }
        // Within the same group, a preferred device goes before a non-preferred one.
        boolean preferred = this.sorter.isPreferredDevice(zenlerenServiceInfo);
        boolean preferred2 = this.sorter.isPreferredDevice(zenlerenServiceInfo2);
        if (preferred != preferred2) {
            return preferred ? -1 : 1;
        }
        return 0;
    }
}
