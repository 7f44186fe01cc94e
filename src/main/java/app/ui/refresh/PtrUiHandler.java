/*
 * Callbacks for a PtrFrameLayout's UI stages (reset, prepare, begin and complete), plus each
 * position change with its direction flag, status byte and indicator.
 */
package app.ui.refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUiHandler {
    void onUiReset(PtrFrameLayout frame);

    void onUiRefreshPrepare(PtrFrameLayout frame);

    void onUiRefreshBegin(PtrFrameLayout frame, boolean pullDown);

    void onUiRefreshComplete(PtrFrameLayout frame);

    void onUiPositionChange(PtrFrameLayout frame, boolean pullDown, byte status, PtrIndicator indicator);
}
