/*
 * Extends camera info with accessors for lens facing, camera id and camera state.
 */
package camera;

import app.callbacks2.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {

    Integer getLensFacing();

    String getCameraId2();

    j.CameraState getCameraState2();


}
