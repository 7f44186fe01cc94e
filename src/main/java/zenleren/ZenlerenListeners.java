package zenleren;

public class ZenlerenListeners {
    public static class DebugAvListenerImpl {
    }
    public static class DeviceListenerImpl {
    }
    public static class PlayListenerImpl {
    }
}
