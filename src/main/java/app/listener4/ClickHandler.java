/*
 * Handles clicks for several screens in one listener: kind selects the action, and the three
 * untyped references are cast to whatever that kind expects. Kind 0 forwards to Utils.e, kind 1
 * toggles a key-frame name, kind 2 starts video playback, kind 3 acts on a coupon's ActionInfo,
 * kind 4 asks the server to un-hide a course, and any other kind forwards to
 * SacQuestionTreeAdapter. The three-argument constructor fixes kind 3.
 */
package app.listener4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding;
import com.baijiayun.videoplayer.ui.utils.Utils;
import com.baijiayun.videoplayer.ui.widget.adapter.KeyFrameAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.CancelHideCourseCallback;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.adapter.questionbank.SacQuestionTreeAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.MyCourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.dialog.CouponDialog;
import app.dialog.ResultCallback;
import app.ui.holder.TaskViewHolder;

import apimodel.ActionInfo;

import java.util.HashMap;

import org.json.JSONObject;

import th.SelectorScreens;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Each branch casts the references to different types, so a handler built with a kind that
        // does not match its arguments throws ClassCastException on the first click.
        switch (kind) {
            case 0:
                // For kind 0, viewRef is the Dialog, contextRef the Context and valueRef the
                // String.
                Utils.e((Dialog) viewRef, (Context) contextRef, (String) valueRef, v);
                return;
            case 1:
                ((KeyFrameAdapter) viewRef).toggleName(
                        (BjyPbPlayerItemKeyFrameBinding) contextRef, (KeyFrameModel.KeyFrameInfo) valueRef, v
                );
                return;
            case 2:
                // Only the bundle reaches SelectorScreens.playVideo. It carries the path under "videoPath" and, unlike
                // ViewClickHandler kind 1, has no external-preview flag.
                String path = (String) valueRef;
                ViewGroup parentView = (ViewGroup) viewRef;
                PictureWindowAnimationStyle mWindowAnimationStyle = PictureSelectionConfig.a1;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", path);
                intent.putExtras(bundle);
                SelectorScreens.playVideo(parentView.getContext(), bundle);
                return;
            case 3:
                CouponDialog dialog = (CouponDialog) valueRef;
                ActionInfo cdata = (ActionInfo) viewRef;
                Context context = (Context) contextRef;
                // The dialog is closed before any branch runs, so it closes even when the action
                // only opens another screen or sends a request.
                dialog.dismiss();
                // Routing by action type: 1 sends a GET request, 2 opens SubCourseActivity with
                // goodsGroupId, and 4 opens GuiGeChangeActivity with guigeGoodsId. Any other
                // value, for example 3 or 0, opens CouponActivity.
                if (cdata.getActionType() == 1) {
                    long goodsId = cdata.getActionId();
                    // The action id goes out as the query parameter goodsId, the request has a
                    // null tag, and ResultCallback receives the response.
                    HttpParams params = new HttpParams();
                    params.put("goodsId", goodsId, new boolean[0]);
                    ((GetRequest) ImageRequests.get("https://api.learning.example/api/chili/goodsDetail/couponAction",
                            params).tag(null)).execute(new ResultCallback());
                } else if (cdata.getActionType() == 2) {
                    Intent subCourseIntent = new Intent(context, SubCourseActivity.class);
                    subCourseIntent.putExtra("goodsGroupId", cdata.getActionId());
                    context.startActivity(subCourseIntent);
                } else if (cdata.getActionType() == 4) {
                    Intent specIntent = new Intent(context, GuiGeChangeActivity.class);
                    specIntent.putExtra("guigeGoodsId", cdata.getActionId());
                    context.startActivity(specIntent);
                } else {
                    context.startActivity(new Intent(context, CouponActivity.class));
                }
                return;
            case 4:
                MyCourserListAdapter adapter = (MyCourserListAdapter) contextRef;
                MyCourseListBean.CourseItem courser = (MyCourseListBean.CourseItem) valueRef;
                TaskViewHolder holder = (TaskViewHolder) viewRef;
                // When adapter.helper.isFastClick reports a repeated click, the whole branch is
                // skipped.
                if (!adapter.helper.isFastClick(null)) {
                    MyHiddenCourseActivity activity = adapter.hiddenCourseActivity;
                    // Without a hidden-course activity there is nothing to tag the request with or
                    // to call back, so the click does nothing.
                    if (activity != null) {
                        String courseIdText = String.valueOf(courser.getCourseId());
                        try {
                            new JSONObject().put("courseId", courseIdText);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The row position is read at click time so that CancelHideCourseCallback
                        // learns which row the item occupied when the request was sent.
                        int layoutPosition = holder.getLayoutPosition();
                        long courseId = courser.getCourseId();
                        HashMap map = new HashMap<>();
                        // For course id 42, the body is the JSON of a map holding status 0 and
                        // courseId 42. The request is tagged with the activity, which is also
                        // passed twice to the callback.
                        map.put("status", 0);
                        map.put("courseId", courseId);
                        String body = new Gson().toJson(map);
                        ((PostRequest) new LoggedPostRequest("https://api.learning.example/api/celery/userCourse/hideFlag",
                                body).tag(activity)).execute(new CancelHideCourseCallback(activity, activity, layoutPosition));
                    }
                }
                return;
            // The default kind reads the adapter from contextRef and the holder from valueRef,
            // which are different slots from those ViewClickHandler uses for the same call.
            default:
                ((SacQuestionTreeAdapter) contextRef).onItemClick((BaseViewHolder) valueRef);
        }

    }

    /**
     * The argument order (contextRef, kind, valueRef, viewRef) differs from the field order, so
     * callers must match the slots each kind reads.
     */
    public ClickHandler(Object contextRef, int kind, Object valueRef, Object viewRef) {
        this.kind = kind;
        this.contextRef = contextRef;
        this.valueRef = valueRef;
        this.viewRef = viewRef;
    }

    /**
     * Here the coupon dialog goes into valueRef and the ActionInfo into viewRef, the slots that
     * kind 3 casts.
     */
    public ClickHandler(CouponDialog valueRef, ActionInfo viewRef, Context contextRef) {
        this(contextRef, 3, valueRef, viewRef);
    }

    /**
     * The field names do not describe the contents for every kind; viewRef, for example, holds an
     * ActionInfo for kind 3 and a TaskViewHolder for kind 4.
     */
    public final Object contextRef;
    public final int kind;
    public final Object valueRef;
    public final Object viewRef;
}
