/*
 * Supplies the list of capture configurations a component wants applied.
 */
package camera;

import java.util.List;

public interface CaptureConfigProvider {

    List<androidx.camera.core.impl.d_2> getCaptureConfigs();
}
