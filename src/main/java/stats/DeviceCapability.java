package stats;

/**
 * Browse and casting timings of one found receiver, as BrowseStatistics records them. Time fields
 * start at -1 (not yet set); the value fields keep the time an event carried.
 */
public final class DeviceCapability {
    public boolean hasType1;
    public long type1Time = -1;
    public boolean hasType3;
    public long type3Time = -1;

    public boolean connected;
    public long connectedValue;

    public boolean transferred;
    public long transferredValue;

    public boolean played;
    public long playedTime = -1;
    public long playedValue;

    public boolean stopped;
    public long stoppedTime = -1;
    public long stoppedValue;

    public long finishedTime = -1;
}
