/*
 * Camera filter that keeps only the cameras whose internal info reports a chosen lens-facing
 * value. Matches are returned in a new list in their input order, and an empty input gives an
 * empty result.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CameraFilter;
import app.callbacks2.CameraInfo;

import app.storage.CommonUtils;

public final class LensFacingFilter implements CameraFilter {

    /**
     * Integer lens facing value that
     * {@link CameraInfoInternal#getLensFacing()} should match.
     */
    public final int lensFacing;

    /**
     * @param type int value that {@link #filter(List)} should match to.
     */
    public LensFacingFilter(int type) {
        lensFacing = type;
    }

    @Override
    public ArrayList filter(List list) {
        ArrayList resultList = new ArrayList<>();
        for (Object object : list) {
            CameraInfo cameraInfo =( (CameraInfo)object);
            // Each element is checked to be a CameraInfoInternal before the cast below relies on
            // it.
            CommonUtils.checkArgument(
                    cameraInfo instanceof CameraInfoInternal,
                    "The camera info doesn't contain internal implementation.");

            Integer typeInt = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // A null lens facing never matches, because the Integer is unboxed only after the null
            // check. For example, a filter built with 1 keeps infos that report 1 and drops those
            // that report 0 or null.
            if (typeInt != null && typeInt == lensFacing) {
                resultList.add(cameraInfo);
            }
        }

        return resultList;
    }
}
