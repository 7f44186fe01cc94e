/*
 * A location listener that unregisters itself from the given LocationManager on its first callback
 * of any kind. An update request made only to trigger a permission check therefore stops after the
 * first callback.
 */
package permission.check;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationStopListener implements LocationListener {
    public final LocationManager locationManager;

    public LocationStopListener(final LocationManager locationManager) {
        super();
        this.locationManager = locationManager;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        // Removing this listener instance ends every request registered with it.
        this.locationManager.removeUpdates(this);
    }

    @Override
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
        this.locationManager.removeUpdates(this);
    }

    @Override
    public final void onProviderEnabled(final String s) {
        this.locationManager.removeUpdates(this);
    }

    @Override
    public final void onProviderDisabled(final String s) {
        this.locationManager.removeUpdates(this);
    }
}
