/*
 * An Unbinder whose unbind call has no effect.
 */
package app.binding;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {
	@Override
	public final void unbind() {
	}
}
