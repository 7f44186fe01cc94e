/*
 * Empty generic type that CameraInternal returns for camera state live data.
 */
package camera;

public interface LiveDataSource<T> {
}
