package app.animation;

/**
 * Each shown implementation returns a new w3.a_2 on every call, built from its stored keyframes.
 */
public interface AnimatableValueFactory<K, A> {
	public w3.a_2<K, A> createAnimation();
}
