package app.telrezo;

public final class StateTracker {
	public Boolean lastValue;
	public boolean changed;
	public boolean dirty;

	// Once a non-forced update has happened, forced updates are ignored
	public final void updateState(boolean newState, boolean forceUpdate) {
		if (forceUpdate && dirty) return;
		if (!forceUpdate) dirty = true;
		Boolean boxed = Boolean.valueOf(newState);
		// lastValue starts null, so the first update always sets changed. The flag is never reset
		// here.
		if (!boxed.equals(lastValue)) changed = true;
		lastValue = newState;
	}
}
