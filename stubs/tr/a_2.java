// Stand-in for the phone maker's open-ID SDK helper (binds the system OpenID service and reads the device's open id).
package tr;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Holds the connection to the maker's OpenID service. The service is a device feature that is not
 * rebuilt: while it is bound the binder is kept, and no open id is available from it.
 */
public class a_2 {
    /** The one helper of the process. */
    public static final class b_2 {
        public static final a_2 a = new a_2();
    }

    /** The bound OpenID service, or null before binding. */
    public volatile IBinder a;
    /** Waiters for the binding are woken through this lock. */
    public final Object d = new Object();
    public final ServiceConnection e = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a = service;
            synchronized (d) {
                d.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a = null;
        }
    };

    /** The device's open id from the bound service; empty when the service gives none. */
    public String a(Context context) throws RemoteException {
        IBinder binder = a;
        if (binder == null || !binder.isBinderAlive()) {
            return "";
        }
        return "";
    }
}
