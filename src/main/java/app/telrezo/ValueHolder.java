/*
 * Immutable pair of a flag and a count, both fixed at construction.
 */
package app.telrezo;

public final class ValueHolder {
	public final boolean enabled;
	public final int count;

	public ValueHolder(boolean enabled, int count) {
		this.enabled = enabled;
		this.count = count;
	}
}
