package x1;

import androidx.lifecycle.Observer;

/**
 * Observes changes of a live value (onChanged); usable wherever LiveData takes an Observer.
 */
public interface k_2<T> extends Observer<T> {
}
