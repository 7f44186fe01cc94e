/*
 * Adapts several callback interfaces onto one stored target. Each method casts the target to the
 * one type it expects, then either calls a static helper on that type or works on the target's
 * fields. A binder only works for the callbacks whose type matches its target, and any other call
 * throws ClassCastException.
 */
package app.callback;

import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import app.dialog.EditorConfirmDialog;
import app.ui.callbacks2.OnLayoutReadyListener;

import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.livecore.wrapper.impl.LPRTCRecorderImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Myview.NoticeWheelView;
import com.ralnotro.student.Myview.RecommendGoodsListView;
import com.ralnotro.student.Myview.TimePickerDialog;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.editorImg.DrawHistory;
import com.ralnotro.student.editorImg.EditorActivity;
import com.ralnotro.student.editorImg.IMGView;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil;

import java.util.ArrayList;
import java.util.List;

import listener.CommonListener;

import store.StoreData;

/**
 * Shared callback implementation bound to a single target object.
 */
public final class ActionBinder
        implements DialogDismissHandler, DataConsumer, NoticeWheelView.OnItemSelectedListener, OnLayoutReadyListener,
        LuckScoreHeaderView.ScoreAdapter.ItemListener, EditorConfirmDialog.ConfirmAction, PopupInputCard.OnClickListener,
        CommonListener {
    /**
     * Set once and cast again in every callback; the callbacks that read its fields fail on a null
     * target.
     */
    public final Object target;

    public ActionBinder(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        // The value must be a List and is passed on as a raw type; the helper's result is returned
        // unchanged.
        return LPPlayerBase.c((LPPlayerBase) this.target, (List) value);
    }

    @Override
    public void accept(Object value) {
        LPRTCRecorderImpl.a((LPRTCRecorderImpl) this.target, (Boolean) value);
    }

    @Override
    public Object apply(Object value) {
        return DataStoreUtil.a((StoreData.Key) this.target, (StoreData) value);
    }

    @Override
    public void onClick(String text) {
        GroupInfoLayout.i((GroupInfoLayout) this.target, text);
    }

    @Override
    public void onItemSelected(List time, int position) {
        TimePickerDialog timePickerDialog = (TimePickerDialog) this.target;
        // The position indexes the list directly, so it must be in range and the element must be a
        // String; for example, ["00","15","30"] with position 2 stores "30".
        String str = (String) time.get(position);
        timePickerDialog.selectedMinute = str;

    }

    @Override
    public void onConfirm() {
        EditorActivity editorActivity = (EditorActivity) this.target;
        IMGView canvasView = editorActivity.canvasView;
        DrawHistory drawHistory = canvasView.history;
        ArrayList arrayList = drawHistory.entries;
        // Both lists are cleared only when entries has items; if entries is already empty,
        // secondaryEntries keeps its contents.
        if (!arrayList.isEmpty()) {
            arrayList.clear();
            drawHistory.secondaryEntries.clear();
        }
        // Runs on both paths, so the view always redraws.
        canvasView.invalidate();
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout layout) {
        RecommendGoodsListView goodsListView = (RecommendGoodsListView) this.target;
        // The layout argument is ignored; only the target list reloads.
        goodsListView.loadGoods();
    }
}
