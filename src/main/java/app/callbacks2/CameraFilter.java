/*
 * Narrows a list of camera entries down to the ones that match.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.List;

public interface CameraFilter {
    ArrayList filter(List list);
}
