/*
 * Adds a pending capture-result check for the stored expected value to a holder's queue, and
 * labels the future it will settle.
 */
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultResolver implements CallbackToFutureAdapter.b_2 {
    public final androidx.camera.core.f_2.e_2 captureHolder;
    public final Object expectedResult;

    public CaptureResultResolver(androidx.camera.core.f_2.e_2 holder, androidx.camera.core.f_2.e_2.a_2 checker, long j, long j2, Boolean bool) {
        this.captureHolder = holder;
        this.expectedResult = bool;
    }

    @Override
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        androidx.camera.core.f_2.e_2 holder = this.captureHolder;
        holder.getClass();
        // The check pairs the future's completer with the expected Boolean, so it can settle that
        // future when a matching result is seen.
        androidx.camera.core.j_2 pendingCheck = new androidx.camera.core.j_2(completer, this.expectedResult);
        // The add runs under the list's own monitor, which serializes it with any other code that
        // synchronizes on that list.
        synchronized (holder.a) {
            holder.a.add(pendingCheck);
        }
        return "checkCaptureResult";
    }
}
