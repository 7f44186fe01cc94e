package app.animation;

/**
 * Each shown implementation returns a new w3.BaseKeyframeAnimation on every call, built from its stored keyframes.
 */
public interface AnimatableValueFactory<K, A> {
	public w3.BaseKeyframeAnimation<K, A> createAnimation();
}
