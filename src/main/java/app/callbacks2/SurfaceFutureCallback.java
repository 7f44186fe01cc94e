/*
 * Handles the outcome of a future that yields a Surface. On success it sets that surface as output
 * 1 of the host's processor, holding the host's lock; on failure it only logs the error.
 */
package app.callbacks2;

import android.view.Surface;

import app.futures.ResultCallback;

public final class SurfaceFutureCallback implements ResultCallback {
   public final ProcessingSurfaceHost host;

   public SurfaceFutureCallback(ProcessingSurfaceHost host) {
      this.host = host;
   }

   @Override
   public final void onFailure(Throwable error) {
      AppLog.logError("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", error);
   }

   @Override
   public final void onSuccess(Object result) {
      Surface surface = (Surface)result;
      // The lock keeps this update ordered with other code that synchronizes on host.lock.
      synchronized(this.host.lock) {
         this.host.processor.setOutputSurface(1, surface);
      }
   }
}
