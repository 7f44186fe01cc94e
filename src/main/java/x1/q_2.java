package x1;

/** Holds a screen's data across configuration changes (an androidx ViewModel). */
public abstract class q_2 extends androidx.lifecycle.ViewModel {
}
