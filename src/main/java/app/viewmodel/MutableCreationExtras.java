package app.viewmodel;

import app.viewmodel.a_2;

public final class MutableCreationExtras extends a_2 {
	@Override
	public final <T> T a(a_2.b_2<T> key) {
		return (T) this.a.get(key);
	}

	/**
	 * Starts with every entry of initialExtras. Later puts affect only this instance's map.
	 */
	public MutableCreationExtras(a_2 initialExtras) {
		super();
		this.a.putAll(initialExtras.a);
	}

}
