/*
 * Describes a captured frame by its tag bundle, rotation and timestamp.
 */
package app.callbacks2;

import camera.TagBundle;

public interface FrameInfo {
    TagBundle getTagBundle();

    int getRotationDegrees();

    long getTimestamp();
}
