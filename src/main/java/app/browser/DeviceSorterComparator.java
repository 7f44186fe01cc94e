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
        if (DeviceListSorter.isPriorityType(zenlerenServiceInfo.c()) && DeviceListSorter.isPriorityType(zenlerenServiceInfo2.c())) {
            // Among priority-type devices, a preferred left device goes first; the result is only
            // ever -1 or 0.
            return this.sorter.isPreferredDevice(zenlerenServiceInfo) ? -1 : 0;
        }
        // A priority-type device precedes a non-priority one; among non-priority devices a
        // preferred left one goes first.
        return ((DeviceListSorter.isPriorityType(zenlerenServiceInfo.c()) && !DeviceListSorter.isPriorityType(zenlerenServiceInfo2.c())) ||
                (!DeviceListSorter.isPriorityType(zenlerenServiceInfo.c()) && !DeviceListSorter.isPriorityType(zenlerenServiceInfo2.c()) &&
                        this.sorter.isPreferredDevice(zenlerenServiceInfo))) ?
                -1 :
                0;
    }
}
