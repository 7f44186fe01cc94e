/*
 * Base single source whose subscribe calls subscribeActual. An NPE passes through unchanged; any
 * other throwable goes to throwIfFatal and is then rethrown as an NPE that carries it as the
 * cause. No ErrorHandler call is made here.
 */
package reactive;

import app.storage.CommonUtils;

public abstract class AbstractSingle<T> implements SingleSource<T> {

    @Override
    public final void subscribe(SingleListener<? super T> subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            CommonUtils.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(SingleListener<? super T> subscriber);
}
