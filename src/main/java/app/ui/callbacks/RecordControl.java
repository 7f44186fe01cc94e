/*
 * Recorder callbacks: zoom, start, short and normal end with durations, errors, and still capture.
 */
package app.ui.callbacks;

public interface RecordControl {
    void recordZoom(float zoom);

    void recordStart();

    void recordShort(long time);

    void recordEnd(long time);

    void recordError();

    void takePictures();
}
