package zenleren;

import aidl.DebugAvListener;
import aidl.DeviceListener;
import aidl.PlayListener;

/**
 * The receiving ends of the casting service's binder callbacks: the stubs dispatch incoming calls
 * to these classes, which the receivers extend with the callback bodies.
 */
public class ZenlerenListeners {
    public abstract static class DebugAvListenerImpl extends DebugAvListener.DebugAvListenerStub {
    }

    public abstract static class DeviceListenerImpl extends DeviceListener.DeviceListenerStub {
    }

    public abstract static class PlayListenerImpl extends PlayListener.PlayListenerStub {
    }
}
