// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt): the courseware (slides and whiteboard) view.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.widget.FrameLayout;

import com.baijiayun.livecore.models.roomresponse.LPRemarkInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.utils.LPEventHub;

import java.util.ArrayList;
import java.util.List;

/** Keeps the document pages, the current page and the zoom that the callbacks deliver. */
public class PPTView extends FrameLayout {
    /** Events this view received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    private final List<Object> docPages = new ArrayList<>();
    private float zoom = 1f;
    private int pageRedraws;
    private Object lastAnimChange;

    public PPTView(Context context) {
        super(context);
    }

    public List<Object> getDocPages() {
        return docPages;
    }

    public float getZoom() {
        return zoom;
    }

    /** How often the current page was redrawn. */
    public int getPageRedraws() {
        return pageRedraws;
    }

    /** Redraws the page being shown. */
    public void invalidateCurrentPage() {
        pageRedraws++;
        invalidate();
    }

    /** Whether a remark (speaker note) is to be shown. */
    public static boolean i(LPRemarkInfoModel model) {
        return model != null;
    }

    public static void n(Throwable error) {
        LPEventHub.report(error);
    }

    public static Object g(LPResRoomDocUpdateModel model) {
        return model;
    }

    /** The document's pages changed. */
    public static void a(PPTView view, List pages) {
        view.docPages.clear();
        if (pages != null) {
            view.docPages.addAll(pages);
        }
        view.invalidateCurrentPage();
    }

    /** The zoom changed. */
    public static void b(PPTView view, Float zoom) {
        if (zoom != null && zoom > 0f) {
            view.zoom = zoom;
        }
        view.invalidateCurrentPage();
    }

    /** An animated page stepped (the app passes the playback module's change model). */
    public static void c(PPTView view, Object animChange) {
        view.lastAnimChange = animChange;
        view.hub.post(animChange);
    }

    /** The view's size settled: redraw. */
    public static void d(PPTView view) {
        view.invalidateCurrentPage();
    }

    public Object getLastAnimChange() {
        return lastAnimChange;
    }
}
