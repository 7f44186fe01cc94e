/*
 * A full-screen scratch board popup that sits over a scrolling page and keeps its drawing per
 * page. The constructor inflates the layout, wires the buttons and sizes the bars and the board.
 * switchTool either changes between pen and eraser or, when the chosen tool is already active,
 * opens a size menu under its button. updateBoardHeight keeps the board as tall as the page
 * content. The b() override stores the board's shape lists and bitmap size under keys built from
 * keyPrefix and pageId, restores the status bar and detaches the parent listener.
 */
package com.ralnotro.student.Myview.ScratchPaper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.DispatchClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnotro.student.Fragment.ScrollPositionListener;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.Myview.ScratchPaper.shape.ShapeResource;
import com.ralnotro.student.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.callback2.LayoutChangeListener;
import app.callback2.SwitchClickListener;

import scratch.CommonListener;
import app.scratch.ScratchPaperControlHolder;

import razerdp.basepopup.BasePopupHelper;
import razerdp.basepopup.BasePopupWindow;

import app.ui2.LocalCache;
import app.ui2.PrefsStore;

import popup.ContentViewRunnable;
import popup.ContextHolder;

import app.ui2.CommonUtils;

public class ScratchPaperControlPop extends BasePopupWindow {
    /**
     * Widths are in dp and become pixels through dpToPx before they reach the board. Each label
     * array runs parallel to its width array, and each of the three size option views shows the
     * label at its own index.
     */
    public static final int[] penWidths = {2, 4, 6};
    public static final String[] penSizeLabels = {"细", "中", "粗"};
    public static final int[] eraserWidths = {8, 16, 24};
    public static final String[] eraserSizeLabels = {"小", "中", "大"};

    /**
     * Holds true while the eraser is the active tool, because setToolMode stores its eraser
     * argument here. switchTool compares the requested tool with it.
     */
    public boolean isPenMode;
    /**
     * Records whether the open size menu lists eraser sizes or pen sizes. switchTool sets it each
     * time the menu opens.
     */
    public boolean sizeOverlayForEraser;
    public MyTestScrollView boardScroll;
    public RelativeLayout topBar;
    public RelativeLayout bottomBar;
    public ScratchPaperView board;
    public ImageView closeButton;
    public ImageView recallButton;
    public ImageView undoButton;
    public ImageView clearButton;
    public ImageView penSizeButton;
    public ImageView eraserButton;
    public ImageView guideButton;
    public FrameLayout sizeOverlay;
    public LinearLayout sizeOptions;
    public TextView[] sizeOptionViews;
    /**
     * The starting indices select a 2 dp pen and a 16 dp eraser.
     */
    public int penSizeIndex = 0;
    public int eraserSizeIndex = 1;
    /**
     * Height in pixels. It starts from the constructor argument and is then raised or lowered by
     * updateBoardHeight.
     */
    public int boardHeight;
    public boolean unsaved;
    public final Context appContext;
    public final MyTestScrollView parentScrollView;
    public final int pageId;
    public final String keyPrefix;
    /**
     * Both lists are filled only while b() runs. They are cleared and set back to null once their
     * copies are cached.
     */
    public ArrayList<ShapeResource> savePath;
    public ArrayList<ShapeResource> deletePath;
    public final LocalCache cache;
    /**
     * Kept so that b() can remove this exact instance from parentScrollView.
     */
    private View.OnLayoutChangeListener parentLayoutListener;

    public ScratchPaperControlPop(Context context, String prefix, int page, int initialBoardHeight, int bottomBarHeight, int boardArgFirst, int boardArgSecond, MyTestScrollView myTestScrollView, ScrollPositionListener scrollPositionListener) {
        super(context);
        // Inflate the popup layout and take over its gravity and margins
        BasePopupHelper helper = this.c;
        ContextWrapper wrapper = this.d;
        // Falls back to the application-wide context when no wrapper is available.
        if (wrapper == null) {
            wrapper = ContextHolder.appContext;
        }
        View contentView;
        try {
            // A throwaway parent lets inflate with attachToRoot false build the layout params from
            // the XML. Without a parent, getLayoutParams would return null and the gravity and
            // margins below would be skipped.
            FrameLayout parent = new FrameLayout(wrapper);
            contentView = LayoutInflater.from(wrapper).inflate(R.layout.pop_scratch_paper, parent, false);
            ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
            if (contentParams != null) {
                // Gravity is read only from LinearLayout or FrameLayout params, the two types here
                // that carry one. It is read only while the stored value is still 0.
                if (helper.t == 0) {
                    if (contentParams instanceof LinearLayout.LayoutParams) {
                        helper.t = ((LinearLayout.LayoutParams) contentParams).gravity;
                    } else if (contentParams instanceof FrameLayout.LayoutParams) {
                        helper.t = ((FrameLayout.LayoutParams) contentParams).gravity;
                    }
                }
                // Params that are not margin params still become MarginLayoutParams, copying width
                // and height with zero margins.
                if (contentParams instanceof ViewGroup.MarginLayoutParams) {
                    helper.A = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) contentParams);
                } else {
                    helper.A = new ViewGroup.MarginLayoutParams(contentParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            contentView = null;
        }
        ContentViewRunnable initRunnable = new ContentViewRunnable(this, contentView);
        l = initRunnable;
        // The runnable runs now only when the wrapper field was set. Otherwise it is only stored.
        if (this.d != null) {
            initRunnable.run();
        }
        // Translucent black backdrop behind the popup.
        int parseColor = Color.parseColor("#33000000");
        appContext = context;
        cache = LocalCache.getInstance(context);
        boardHeight = initialBoardHeight;
        parentScrollView = myTestScrollView;
        pageId = page;
        keyPrefix = prefix;
        ColorDrawable colorDrawable = new ColorDrawable(parseColor);
        BasePopupHelper basePopupHelper = this.c;
        basePopupHelper.w = colorDrawable;
        basePopupHelper.n = true;
        basePopupHelper.l(2, true);
        this.c.l(1, false);

        boardScroll = (MyTestScrollView) c(R.id.scrollView_board);
        topBar = (RelativeLayout) c(R.id.rl_top);
        bottomBar = (RelativeLayout) c(R.id.rl_bottom);
        board = (ScratchPaperView) c(R.id.boardView);
        closeButton = (ImageView) c(R.id.iv_scratch_paper_close);
        recallButton = (ImageView) c(R.id.iv_scratch_paper_recall);
        undoButton = (ImageView) c(R.id.iv_scratch_paper_undo);
        clearButton = (ImageView) c(R.id.iv_scratch_paper_clear);
        penSizeButton = (ImageView) c(R.id.iv_scratch_paper_pen_size);
        eraserButton = (ImageView) c(R.id.iv_scratch_paper_eraser);
        guideButton = (ImageView) c(R.id.iv_scratch_paper_guide);
        sizeOverlay = (FrameLayout) c(R.id.tool_size_overlay);
        sizeOptions = (LinearLayout) c(R.id.tool_size_options);
        sizeOptionViews = new TextView[]{
                (TextView) c(R.id.tool_size_first),
                (TextView) c(R.id.tool_size_second),
                (TextView) c(R.id.tool_size_third)
        };

        // Example: at density 3, penWidths[0] of 2 dp gives (3 × 2) + 0.5 = 6.5, which truncates
        // to 6 px.
        board.setPenWidth(dpToPx(penWidths[penSizeIndex]));
        board.setEraserWidth(dpToPx(eraserWidths[eraserSizeIndex]));
        // Starts in pen mode: isPenMode is false, the pen button is unfiltered and the eraser
        // button is grayed.
        setToolMode(false);

        sizeOverlay.setOnClickListener(new scratch.ToolClickListener(this, 0));

        // Each option listener receives its index 0 to 2, matching the label and width arrays.
        for (int index = 0; index < sizeOptionViews.length; index++) {
            sizeOptionViews[index].setOnClickListener(new scratch.SizeOptionClickListener(this, index));
        }
        closeButton.setOnClickListener(new CommonListener(this, 0));
        penSizeButton.setOnClickListener(new SwitchClickListener(this, 11));
        eraserButton.setOnClickListener(new scratch.ToolModeClickListener(this, 0));
        recallButton.setOnClickListener(new scratch.ToolClickListener(this, 1));
        undoButton.setOnClickListener(new DispatchClickListener(this, 24));
        clearButton.setOnClickListener(new CommonListener(this, 1));
        board.setOnPathChangeListener(new ScratchPaperControlHolder(this, 0));
        // The guide is shown only the first time
        if (!PrefsStore.getInstance().getBoolean("haveShowScratchPaper", false)) {
            // The flag is written as soon as the guide is shown, not when it is tapped. A popup
            // closed without touching the guide will therefore not show it again.
            guideButton.setVisibility(View.VISIBLE);
            guideButton.setOnClickListener(new scratch.ToolModeClickListener(this, 1));
            PrefsStore.getInstance().putBoolean("haveShowScratchPaper", true);
        }
        // The board's scroll view ignores user scrolling and is instead driven through the scroll
        // listener.
        boardScroll.setCanScroll(false);
        boardScroll.setOnScrollViewListener(scrollPositionListener);
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        // Status bar plus action bar height, so the top bar covers the host's whole header area.
        layoutParams.height = ImmersionBar.getStatusBarHeight(activity) + ImmersionBar.getActionBarHeight(activity);
        topBar.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
        layoutParams2.height = bottomBarHeight;
        bottomBar.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) board.getLayoutParams();
        layoutParams3.height = boardHeight;
        board.setLayoutParams(layoutParams3);
        // Layout changes of either scroll view go through the same listener type. Only the
        // parent's instance is kept, for removal in b().
        boardScroll.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        View view = this.parentScrollView;
        if (view != null) {
            parentLayoutListener = new LayoutChangeListener(this, 1);
            view.addOnLayoutChangeListener(parentLayoutListener);
        }
        board.getViewTreeObserver().addOnGlobalLayoutListener(new scratch.BoardLayoutListener(this, boardArgFirst, boardArgSecond));
        // Recolors the status bar while the popup is open; b() sets it back.
        ImmersionBar.with(activity).statusBarColor(R.color.gray_scratch_paper).statusBarDarkFont(false, 0.2f).init();
    }

    // Copies the list through serialization; falls back to a shallow copy on failure
    @SuppressWarnings("unchecked")
    public static ArrayList deepCopy(ArrayList list) {
        // Every element must be serializable. Otherwise writeObject throws and the fallback
        // returns a new list that shares the same elements.
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(list);
            objectOutputStream.close();
            ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            ArrayList copy = (ArrayList) objectInputStream.readObject();
            objectInputStream.close();
            return copy;
        } catch (Exception e) {
            return new ArrayList(list);
        }
    }

    @Override
    public final void b() {
        // Closes the size menu first so the board is enabled again.
        hideSizeOverlay();
        savePath = board.getNoteSavePath();
        deletePath = board.getNoteDeletePath();
        // Key example: prefix "math" and page 3 give "mathsavePath3".
        boolean hasSavePath = savePath != null && savePath.size() > 0;
        boolean hasDeletePath = deletePath != null && deletePath.size() > 0;
        if (hasSavePath) {
            // A copy is cached because the list itself is cleared further down.
            cache.putObject(keyPrefix + "savePath" + pageId, deepCopy(savePath));
        } else {
            cache.remove(keyPrefix + "savePath" + pageId);
        }
        if (hasDeletePath) {
            cache.putObject(keyPrefix + "deletePath" + pageId, deepCopy(deletePath));
        } else {
            cache.remove(keyPrefix + "deletePath" + pageId);
        }
        // The bitmap size is stored only when at least one list has content. An empty board
        // removes all four keys for the page.
        if (hasSavePath || hasDeletePath) {
            cache.putString(getBitmapWidthKey(), String.valueOf(board.getBitmapWidth()));
            cache.putString(getBitmapHeightKey(), String.valueOf(board.getBitmapHeight()));
        } else {
            cache.remove(getBitmapWidthKey());
            cache.remove(getBitmapHeightKey());
        }
        if (savePath != null) {
            savePath.clear();
            savePath = null;
        }
        if (deletePath != null) {
            deletePath.clear();
            deletePath = null;
        }
        // Restores the status bar color and font shade according to the night-skin preference.
        if (CommonUtils.getBooleanPref("nightSkin", false)) {
            ImmersionBar.with((Activity) appContext).statusBarColor(R.color.white_night_mode).statusBarDarkFont(false, 0.2f).init();
        } else {
            ImmersionBar.with((Activity) appContext).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        }
        // Detaching stops layout changes of the page from reaching this popup after it closes.
        if (parentScrollView != null && parentLayoutListener != null) {
            parentScrollView.removeOnLayoutChangeListener(parentLayoutListener);
            parentLayoutListener = null;
        }
        // Runs after all saving and cleanup in this override.
        super.b();
    }

    @Override
    public final boolean f() {
        // When the size menu is open, the first call only closes the menu. Otherwise b() saves and
        // closes the popup. Both paths return true.
        if (sizeOverlay.getVisibility() == View.VISIBLE) {
            hideSizeOverlay();
            return true;
        }
        b();
        return true;
    }

    public final void hideSizeOverlay() {
        sizeOverlay.setVisibility(View.GONE);
        // switchTool disables the board while the menu is shown, so strokes cannot land beneath
        // it. Hiding the menu re-enables the board.
        board.setEnabled(true);
    }

    // Choosing the tool that is already active opens its size options instead
    public final void switchTool(boolean eraser) {
        // Equal values mean the requested tool is already active, so its size menu opens instead
        // of switching tools.
        if (isPenMode == eraser) {
            sizeOverlayForEraser = eraser;
            String[] labels = eraser ? eraserSizeLabels : penSizeLabels;
            int selectedIndex = eraser ? eraserSizeIndex : penSizeIndex;
            for (int i = 0; i < sizeOptionViews.length; i++) {
                boolean isSelected = i == selectedIndex;
                // The selected size gets a check mark prefix and the highlight color; the others
                // are white.
                sizeOptionViews[i].setText(isSelected ? "✓ " + labels[i] : labels[i]);
                sizeOptionViews[i].setTextColor(isSelected ? appContext.getColor(R.color.home_top_bg) : Color.WHITE);
            }
            View toolView = eraser ? eraserButton : penSizeButton;
            int[] toolLocation = new int[2];
            int[] topBarLocation = new int[2];
            toolView.getLocationOnScreen(toolLocation);
            topBar.getLocationOnScreen(topBarLocation);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sizeOptions.getLayoutParams();
            // The menu is treated as 72 dp wide, centered under the tool button, then clamped
            // between 0 and the top bar width minus the menu width. Example at density 2: menu 144
            // px, tool at x 40 with width 96 gives 40 + (96 − 144) / 2 = 16, which lies inside
            // 0..936 on a 1080 px bar.
            layoutParams.leftMargin = Math.max(0, Math.min(topBar.getWidth() - dpToPx(72.0f), (toolLocation[0] - topBarLocation[0]) + ((toolView.getWidth() - dpToPx(72.0f)) / 2)));
            // Places the menu directly below the tool button, measured from the top bar's top
            // edge.
            layoutParams.topMargin = (toolLocation[1] - topBarLocation[1]) + toolView.getHeight();
            sizeOptions.setLayoutParams(layoutParams);
            board.setEnabled(false);
            sizeOverlay.setVisibility(View.VISIBLE);
            return;
        }
        // The board's draw type changes first, then the buttons are recolored.
        board.setDrawType(eraser ? 127 : 123);
        setToolMode(eraser);
    }

    public final void updateBoardHeight() {
        int height = 0;
        // Uses the height of the parent's first child, which is its scrollable content.
        if (parentScrollView != null && parentScrollView.getChildCount() != 0) {
            height = parentScrollView.getChildAt(0).getHeight();
        }
        // Example: content 2400 px and board scroll view 1800 px give a board of 2400 px.
        int maxHeight = Math.max(height, boardScroll.getHeight());
        // Zero means neither view has been laid out yet, so the previous height is kept.
        if (maxHeight <= 0) {
            return;
        }
        boardHeight = maxHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) board.getLayoutParams();
        // Setting layout params requests a new layout. Skipping equal heights avoids extra layout
        // passes while the layout listeners keep calling this method.
        if (layoutParams.height != boardHeight) {
            layoutParams.height = boardHeight;
            board.setLayoutParams(layoutParams);
        }
    }

    public final void setToolMode(boolean eraser) {
        isPenMode = eraser;
        // This gray marks the inactive tool's button.
        int gray = Color.rgb(104, 104, 104);
        if (eraser) {
            penSizeButton.setColorFilter(gray);
            eraserButton.clearColorFilter();
        } else {
            penSizeButton.clearColorFilter();
            eraserButton.setColorFilter(gray);
        }
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel.
        return (int) ((appContext.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public final String getBitmapHeightKey() {
        // Example: prefix "math" and page 3 give "math_scratchPaperBitmapHeight3".
        return keyPrefix + "_scratchPaperBitmapHeight" + pageId;
    }

    public final String getBitmapWidthKey() {
        return keyPrefix + "_scratchPaperBitmapWidth" + pageId;
    }
}
