/*
 * Copies every entry of another CreationExtras into its own map at construction, and get looks
 * keys up in that map.
 */
package app.viewmodel;

import app.viewmodel.CreationExtras;

public final class MutableCreationExtras extends CreationExtras {
	@Override
	public final <T> T get(CreationExtras.Key<T> key) {
		return (T) this.map.get(key);
	}

	public MutableCreationExtras(CreationExtras initialExtras) {
		super();
		this.map.putAll(initialExtras.map);
	}

}
