/*
 * Takes a capture result, stores it in the shared state and decides which trigger steps to flag.
 * It sets state.b when owner.i is on and the result reports ON_MANUAL_AUTO focus in INACTIVE
 * state. It sets state.c when k() is 1, or when k() is 0 and AE reports FLASH_REQUIRED. The
 * returned future is always already completed: it holds a fresh b_2.a_2 when the AE step is
 * flagged and null otherwise.
 */
package app.callbacks2;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraControlInternal$a;

import app.concurrent.ExecutorProvider;
import app.futures.CompletedFuture;
import app.futures.FutureFunction;
import app.futures.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

public final class PrecaptureFunction implements FutureFunction {
   public final androidx.camera.core.f_2 owner;
   public final androidx.camera.core.f_2.m_2 state;

   public PrecaptureFunction(androidx.camera.core.f_2 owner, androidx.camera.core.f_2.m_2 state) {
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      androidx.camera.core.impl.b_2 result = (androidx.camera.core.impl.b_2)input;
      androidx.camera.core.f_2 capture = this.owner;
      capture.getClass();
      androidx.camera.core.f_2.m_2 captureState = this.state;
      // The result is stored before the checks below because they read it back through
      // captureState.a, not through the local variable.
      captureState.a = result;
      boolean triggerAe = false;
      // Start an auto-focus trigger when focus is manual-auto and still inactive
      if(capture.i && result.b() == CameraCaptureMetaData$AfMode.ON_MANUAL_AUTO && captureState.a.a() == CameraCaptureMetaData$AfState.INACTIVE) {
         AppLog.logDebug("ImageCapture", "triggerAf", null);
         captureState.b = true;
         ((CameraControlInternal$a)capture.b()).getClass();
         CompletedFuture afFuture = FutureUtils.completed(new androidx.camera.core.impl.b_2.a_2());
         // The listener is attached to a future that is already done, so it runs as soon as the
         // executor schedules it.
         afFuture.addListener(ExecutorProvider.getExecutor(), new FutureListenerAdapter(0));
      }

      // Worked cases: mode 1 always flags AE, mode 0 flags it only when AE reports FLASH_REQUIRED,
      // and mode 2 leaves triggerAe false.
      int mode = capture.k();
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               // Any mode other than 0, 1 or 2 is treated as impossible and stops with an
               // AssertionError carrying that mode.
               throw new AssertionError(capture.k());
            }
         } else {
            triggerAe = true;
         }
      } else if(captureState.a.c() == CameraCaptureMetaData$AeState.FLASH_REQUIRED) {
         triggerAe = true;
      }

      ListenableFuture future;
      if(triggerAe) {
         AppLog.logDebug("ImageCapture", "triggerAePrecapture", null);
         captureState.c = true;
         CameraControlInternal$a control = (CameraControlInternal$a)capture.b();
         control.getClass();
         androidx.camera.core.impl.b_2.a_2 emptyResult = new androidx.camera.core.impl.b_2.a_2();
         future = FutureUtils.completed(emptyResult);
      } else {
         future = FutureUtils.completed(null);
      }

      return future;
   }
}
