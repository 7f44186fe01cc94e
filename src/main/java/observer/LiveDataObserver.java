package observer;

import androidx.lifecycle.Observer;

/** An observer of LiveData values: onChanged gets each new value. */
public interface LiveDataObserver extends Observer<Object> {
}
