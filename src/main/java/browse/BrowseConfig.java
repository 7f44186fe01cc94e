package browse;

/** Which device kinds a casting browse looks for; sent to the SDK as JSON. */
public class BrowseConfig {
    public boolean useZenleren = true;
    public boolean useDlna = true;
    public boolean useBle = false;
    public boolean useSonic = false;
    public boolean useHistory = false;
    public boolean encryptNumberId = false;
    public String numberId;
    /** Set by the screen-mirror dialog. */
    public boolean enabled = true;
    public boolean scanOnly = false;
    public boolean cacheDevices = false;
}
