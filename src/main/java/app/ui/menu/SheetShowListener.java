/*
 * Adjusts a BottomSheetDialog once it is shown: dims the background by half, clears the sheet
 * container's background, and fixes the sheet and content height so the sheet opens fully
 * expanded.
 */
package app.ui.menu;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baijiayun.livecore.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog sheet;

    public final View contentView;

    public final int maxHeight;

    public final float heightRatio;

    @Override
    public void onShow(DialogInterface dialog) {
        Window window = this.sheet.getWindow();
        // Without a window or the design_bottom_sheet container, nothing is changed.
        if (window == null) {
            return;
        }
        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        FrameLayout bottomSheet = (FrameLayout) window.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundDrawable(new ColorDrawable(0));

        View contentView = this.contentView;
        int screenHeight = contentView.getResources().getDisplayMetrics().heightPixels;
        // Uses the smaller of the caller's cap and 68% of the screen height. For example,
        // PickerHelper's eight rows at density 3 give 1359px; on a 2400px screen 68% is 1632, so
        // 1359 is used.
        int height = Math.min(this.maxHeight, Math.round(screenHeight * this.heightRatio));

        ViewGroup.LayoutParams sheetParams = bottomSheet.getLayoutParams();
        // -1 is MATCH_PARENT, giving full width.
        sheetParams.width = -1;
        sheetParams.height = height;
        bottomSheet.setLayoutParams(sheetParams);

        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        // The content gets the same height so it fills the sheet; content without layout params is
        // left alone.
        if (contentParams != null) {
            contentParams.height = height;
            contentView.setLayoutParams(contentParams);
        }

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // A peek height equal to the full height, plus skipCollapsed and state 3 (STATE_EXPANDED),
        // leaves no half-open stop.
        behavior.setPeekHeight(height);
        behavior.setSkipCollapsed(true);
        behavior.setState(3);
    }

    public SheetShowListener(BottomSheetDialog sheet, View contentView, int maxHeight) {
        this.sheet = sheet;
        this.contentView = contentView;
        this.maxHeight = maxHeight;
        this.heightRatio = 0.68f;
    }
}
