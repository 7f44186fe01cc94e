package s8;

/** Settings of the download/player service: logging and the foreground notification. */
public final class PlayerConfig {
    public boolean logEnabled;
    public boolean showNotification;
    public int notificationIcon;
    public int notificationId;
    public boolean silentMode;
}
