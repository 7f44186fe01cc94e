/*
 * Leaves the tag bundle, rotation degrees and timestamp of frame info for subclasses to supply.
 */
package app.callbacks2;

import camera.TagBundle;

abstract public class TimestampedResult implements FrameInfo {

	@Override
	public abstract TagBundle getTagBundle();

	@Override
	public abstract int getRotationDegrees();

	@Override
	public abstract long getTimestamp();
}
