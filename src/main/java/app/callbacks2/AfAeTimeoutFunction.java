/*
 * Yields a Boolean future after a capture result. When neither owner.i nor state.c is set, it
 * returns an already completed false. Otherwise it returns whatever owner.f.a gives for a new i_2,
 * 1000L and a false default.
 */
package app.callbacks2;

import app.futures.FutureFunction;
import app.futures.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

public final class AfAeTimeoutFunction implements FutureFunction {
   public final androidx.camera.core.f_2 owner;
   public final androidx.camera.core.f_2.m_2 state;

   public AfAeTimeoutFunction(androidx.camera.core.f_2 owner, androidx.camera.core.f_2.m_2 state) {
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      androidx.camera.core.impl.b_2 result = (androidx.camera.core.impl.b_2)input;
      ListenableFuture future;
      // Both flags must be false to skip the wait. If either one is set, the call to owner.f.a is
      // made, and the incoming result cast above is not used.
      if(!this.owner.i && !this.state.c) {
         future = FutureUtils.completed(Boolean.valueOf(false));
      } else {
         future = this.owner.f.a(new androidx.camera.core.i_2(), 1000L, Boolean.valueOf(false));
      }

      return future;
   }
}
