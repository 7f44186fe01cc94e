package device;

/**
 * What a found receiver supports, per protocol type 1 to 6: whether it is enabled, and its
 * media types (mt) and mirror media types (wmt).
 */
public final class DeviceCapability {

    public boolean ptOneEnabled;
    public boolean ptTwoEnabled;
    public boolean ptThreeEnabled;
    public boolean ptFourEnabled;
    public boolean ptFiveEnabled;
    public boolean ptSixEnabled;

    public int ptOneMt;
    public int ptTwoMt;
    public int ptThreeMt;
    public int ptFourMt;
    public int ptFiveMt;
    public int ptSixMt;

    public int ptFiveWmt;
    public int ptSixWmt;
}
