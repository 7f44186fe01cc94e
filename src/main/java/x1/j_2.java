package x1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A live value that can be set (an androidx MutableLiveData): d reads it, j sets it. */
public class j_2<T> extends MutableLiveData<T> {

    public j_2() {
        super();
    }

    public j_2(T value) {
        super(value);
    }

    /** The current value (null until set). */
    public T d() {
        return getValue();
    }

    /** Observes the value while the owner is at least started (observe). */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Sets the value and notifies the active observers (main thread only). */
    public void j(T value) {
        setValue(value);
    }
}
