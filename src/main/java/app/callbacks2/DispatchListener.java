/*
 * Routes callbacks from many listener interfaces to one target object, choosing what to do by
 * which interface method fires and, in several methods, by the integer tag. The constructor only
 * stores the target and the tag. Each method casts the target (and often the argument) to the type
 * it expects, so a target or tag that doesn't match the invoked method fails with
 * ClassCastException when the callback arrives. Multi-purpose methods switch on the tag, and any
 * unmatched tag falls through to the default branch. Beyond the two final fields there is no
 * state, so one instance can be handed to several registration points that expect different
 * interfaces.
 */
package app.callbacks2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener;
import com.baijiayun.livecore.models.chatresponse.LPResChatLoginModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter;
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.ComponentContainer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.Activity.FeatureLivingMoreActivity;
import com.ralnotro.student.Activity.FeatureLivingMoreResponseHandler;
import com.ralnotro.student.Activity.FeedbackListActivity;
import com.ralnotro.student.Activity.FeedbackRecordActivity;
import com.ralnotro.student.Activity.HelpAndFeedbackActivity;
import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Activity.LuckRecommendedCoursesActivity;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import app.listeners.ClassTestSubmitCallback;
import app.ui.callbacks.ClickCallback;
import app.contact.functional.DataConsumer;
import app.contact.functional.DataFilter;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.model.page.RefreshKernel;
import app.logging.LogHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.callbacks2.OnLoadMoreListener;
import app.selector.SelectorListener;
import app.listener3.StringResIds;
import app.listener3.DrawableResIds;
import app.ui2.PrefsStore;
import zenleren.callback.ServiceUpdateListener;
import app.media.AutoDisposeHelper;
import app.futures.ListenableResult;
import util.LogUtil2;
import app.player.PlayerStateArgs;
import reactive.Emitter;
import reactive.Subscribable;
import app.net.PageResultListener;
import text.StringUtils2;
import app.picture.PictureViewHost;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class DispatchListener implements CallbackToFutureAdapter.Resolver,
        Subscribable,
        SelectorListener,
        OnViewDragListener,
        DataConsumer,
        OnLoopListener,
        PBMessageAdapter.ImageViewLoadListener,
        DataFilter,
        ClickCallback,
        PageResultListener,
        ServiceUpdateListener,
        PermissionCallback,
        MaterialDialog.SingleButtonCallback,
        CourseHierarchyView.SectionItemBinder,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        OnLoadMoreListener,
        LuckStoryFilterView.FilterChangedListener,
        OnRefreshListener {

    /**
     * Picks the branch in methods that serve several target types; the values tested are 3, 4, 5,
     * 6, 7, 9, 10, 13, 20, 22, 25 and 26, and any other value reaches each switch's default.
     */
    public final int tag;

    /**
     * Object each callback acts on; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;

    public DispatchListener(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Registers a TaskRunnable of kind 0, holding the camera instance and the completer, as a
     * listener on the future, run on the executor from LogUtil2. The registration happens while
     * holding the lock on the shared object. The returned string is only the label
     * CallbackToFutureAdapter attaches to its future.
     */
    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX cameraX = (CameraX) target;
        synchronized (CameraX.c) {
            com.google.common.util.concurrent.ListenableFuture<Void> future = CameraX.e;
            TaskRunnable task = new TaskRunnable(0, cameraX, completer);
            future.addListener(task, LogUtil2.getExecutor());
            return "CameraX shutdown";
        }
    }

    /**
     * Handles a page of media from the picture selector. It stops early if the activity is
     * finishing or has no adapter, ends loading with U() when a bottom refresh brings nothing,
     * otherwise rebinds or appends the page, and finally switches between the empty placeholder
     * and the list.
     */
    @Override
    public void onDataLoaded(List list, boolean isBottomRefresh) {
        PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) target;
        int ignored = PictureSelectorActivity.U;
        if (pictureSelectorActivity.isFinishing()) {
            return;
        }
        pictureSelectorActivity.B();
        PictureImageGridAdapter adapter = pictureSelectorActivity.F;
        if (adapter == null) {
            return;
        }
        pictureSelectorActivity.j = true;
        if (isBottomRefresh && list.size() == 0) {
            pictureSelectorActivity.U();
            return;
        }
        int fetchSize = adapter.getSize();
        int curSize = list.size();
        // The running count O grows by the adapter's size before the page is compared, so it
        // reflects everything shown so far.
        pictureSelectorActivity.O += fetchSize;
        int pageSize = pictureSelectorActivity.O;
        // A page with fewer items than the adapter already holds is neither bound nor appended;
        // only the empty-state check below runs.
        if (curSize >= fetchSize) {
            // Binds outright when the adapter is empty, the page isn't larger, or the running
            // count equals the page size. Example: adapter holds 60, page holds 120, O was 60 and
            // becomes 120, so 120 == 120 rebinds; had O been 0, it becomes 60 and the first items
            // are compared instead.
            if (fetchSize <= 0 || fetchSize >= curSize || pageSize == curSize) {
                adapter.bindImages(list);
            } else {
                // Rebind when the new page starts with the current first item, otherwise append it.
                boolean isSameResource;
                // get(0) can't fail here because this branch needs the page to be larger than a
                // non-empty adapter.
                LocalMedia oldFirst = (LocalMedia) list.get(0);
                LocalMedia newFirst = adapter.getSize() > 0 ? adapter.images.get(0) : null;
                if (newFirst == null || oldFirst == null) {
                    isSameResource = false;
                } else if (!newFirst.b.equals(oldFirst.b)) {
                    isSameResource = false;
                    // Different paths still count as the same resource when both are content URIs
                    // and the text after the last '/' matches, e.g. ".../media/42" and
                    // ".../images/42" both end in "42".
                    if (AutoDisposeHelper.isContentUri(oldFirst.b) && AutoDisposeHelper.isContentUri(newFirst.b) && !TextUtils.isEmpty(oldFirst.b) && !TextUtils.isEmpty(newFirst.b) && oldFirst.b.substring(oldFirst.b.lastIndexOf("/") + 1).equals(newFirst.b.substring(newFirst.b.lastIndexOf("/") + 1))) {
                        isSameResource = true;
                    }
                } else {
                    isSameResource = true;
                }
                if (isSameResource) {
                    adapter.bindImages(list);
                } else {
                    // Appends straight to the adapter's backing list instead of replacing it.
                    adapter.getData().addAll(list);
                }
            }
        }
        // An empty adapter shows the no-data icon and text; otherwise the view u is hidden if it
        // is still visible.
        if (adapter.isDataEmpty()) {
            pictureSelectorActivity.Y(DrawableResIds.picture_icon_no_data, pictureSelectorActivity.getString(StringResIds.picture_empty));
        } else if (pictureSelectorActivity.u.getVisibility() == View.VISIBLE) {
            pictureSelectorActivity.u.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the permission request dialog only when a rationale should be shown for the denied
     * permissions; otherwise the denial is left as is.
     */
    @Override
    public void onPermissionsDenied(List list) {
        int ignored = AdWebViewActivity.NO_VALUE;
        AdWebViewActivity adWebViewActivity = (AdWebViewActivity) target;
        adWebViewActivity.getClass();
        if (PermissionUtils.shouldShowRationale(adWebViewActivity, list)) {
            PermissionUtils.newRequestHandler(adWebViewActivity).show();
        }
    }

    @Override
    public void onLoadMore(RefreshKernel refreshKernel) {
        FeedbackRecordActivity activity = (FeedbackRecordActivity) target;
        // The page number is advanced before loading so the request asks for the next page;
        // nothing here rolls it back if the load fails.
        activity.pageNum = activity.pageNum + 1;
        activity.loadRecords();
    }

    /**
     * Tag 20 submits the test answers; every other tag hands the dialog to the certificate
     * submission.
     */
    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        switch (tag) {
            case 20: {
                final ClassTestAnswerPaperSubActivity activity = (ClassTestAnswerPaperSubActivity) target;
                int ignored = ClassTestAnswerPaperSubActivity.defaultIndex;
                activity.getClass();
                ((PostRequest) new LoggedPostRequest("https://api.studyapp.example/api/celery/usercourseexercisequestion/submitExerciseV1", activity.answer).tag(activity)).execute(new ClassTestSubmitCallback(activity, activity));
                // The dialog closes as soon as the request is queued, without waiting for the
                // response.
                dialog.dismiss();
                break;
            }
            default: {
                CreatePermitActivity.submitCertificate((CreatePermitActivity) target, dialog);
                break;
            }
        }
    }

    @Override
    public void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        // Tag 26 is the feedback records' load-more; any other tag the luck courses' refresh.
        if (tag == 26) {
            // The refresh kernel is passed as null because onLoadMore never reads it.
            onLoadMore(null);
            return;
        }
        int ignored = LuckRecommendedCoursesActivity.START_COUNT;
        ((LuckRecommendedCoursesActivity) target).loadCourses();
    }

    /**
     * The close action backs out of the custom camera screen as if the back key were pressed.
     */
    @Override
    public void onClick() {
        int ignored = PictureCustomCameraActivity.q;
        ((PictureCustomCameraActivity) target).onBackPressed();
    }

    /**
     * The position indexes straight into the target's own list, so it must be in range for that
     * list or get() throws.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (tag) {
            case 22: {
                CourseDowloadActivity activity = (CourseDowloadActivity) target;
                activity.onCardingDownloadClick(activity.cardingBeans.get(position));
                break;
            }
            case 25: {
                FeedbackListActivity feedbackListActivity = (FeedbackListActivity) target;
                // Plate ids 0, 1 and 2 each build a JSON object holding the item's name before
                // navigating; other ids go straight to the page below. A failing put is only
                // printed, so navigation still happens.
                switch (feedbackListActivity.plateData.getPlateId()) {
                    case 0: {
                        String descName = feedbackListActivity.descList.get(position).getDescName();
                        try {
                            JSONObject paramsObject = new JSONObject();
                            paramsObject.put("feedback_name", descName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 1: {
                        String descName2 = feedbackListActivity.descList.get(position).getDescName();
                        try {
                            JSONObject paramsObject2 = new JSONObject();
                            paramsObject2.put("feedback_name", descName2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        String descName3 = feedbackListActivity.descList.get(position).getDescName();
                        try {
                            JSONObject paramsObject3 = new JSONObject();
                            paramsObject3.put("feedback_name", descName3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                Intent intent = new Intent(feedbackListActivity, AdWebViewActivity.class);
                // The url extra is a query string only, e.g. plate 2 and desc id 7 give
                // "?fromChannel=0&plateId=2&subType=7".
                intent.putExtra("url", "?fromChannel=0&plateId=" + feedbackListActivity.plateData.getPlateId() + "&subType=" + feedbackListActivity.descList.get(position).getDescId());
                intent.putExtra("type", "1");
                intent.putExtra("satisfactionTitle", feedbackListActivity.descList.get(position).getDescName());
                feedbackListActivity.startActivity(intent);
                break;
            }
            default: {
                HelpAndFeedbackActivity helpAndFeedbackActivity = (HelpAndFeedbackActivity) target;
                String plateName = helpAndFeedbackActivity.bottomTypes.get(position).getPlateName();
                try {
                    JSONObject paramsObject4 = new JSONObject();
                    paramsObject4.put("operation_name", plateName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Plate type 3 opens the web page for the plate's first desc entry, which must
                // exist or get(0) throws. Type 0 opens the common problems screen, and any other
                // type does nothing beyond the JSON step.
                if (helpAndFeedbackActivity.bottomTypes.get(position).getPlateType() == 3) {
                    Intent intent2 = new Intent(helpAndFeedbackActivity, AdWebViewActivity.class);
                    intent2.putExtra("url", "?fromChannel=0&plateId=" + helpAndFeedbackActivity.bottomTypes.get(position).getPlateId() + "&subType=" + helpAndFeedbackActivity.bottomTypes.get(position).getDescList().get(0).getDescId());
                    intent2.putExtra("type", "1");
                    intent2.putExtra("satisfactionTitle", helpAndFeedbackActivity.bottomTypes.get(position).getDescList().get(0).getDescName());
                    helpAndFeedbackActivity.startActivity(intent2);
                    break;
                } else if (helpAndFeedbackActivity.bottomTypes.get(position).getPlateType() == 0) {
                    helpAndFeedbackActivity.startActivity(new Intent(helpAndFeedbackActivity, CommonProblemActivity.class));
                    break;
                }
                break;
            }
        }
    }

    /**
     * Builds the filter map for the next page of recent lives and posts it as JSON, with
     * FeatureLivingMoreResponseHandler taking the response. The page number comes from startPage
     * as it stands; this method doesn't change it.
     */
    @Override
    public void onLoadMoreRequested() {
        int ignored = FeatureLivingMoreActivity.ZERO;
        FeatureLivingMoreActivity featureLivingMoreActivity = (FeatureLivingMoreActivity) target;
        featureLivingMoreActivity.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("pageNum", featureLivingMoreActivity.startPage);
        PrefsStore.getInstance().getClass();
        hashMap.put("examPeriodId", PrefsStore.getString("examPeriodId", ""));
        PrefsStore.getInstance().getClass();
        hashMap.put("examTypeId", PrefsStore.getString("examTypeId", ""));
        PrefsStore.getInstance().getClass();
        hashMap.put("paperType", PrefsStore.getInt("paperType", 0));
        PrefsStore.getInstance().getClass();
        String string = PrefsStore.getString("examProvinceId", "");
        // The city comes from LogHelper while every other value comes from PrefsStore.
        String stringResolve = LogHelper.resolveString("examCityId", "");
        // An empty or "0" province or city counts as no selection, so its key is left out of the
        // request.
        if (!TextUtils.isEmpty(string) && !string.equals("0")) {
            hashMap.put("provinceId", string);
        }
        if (!TextUtils.isEmpty(stringResolve) && !stringResolve.equals("0")) {
            hashMap.put("cityId", stringResolve);
        }
        String requestBody = StringUtils2.toJson(hashMap);
        ((PostRequest) new LoggedPostRequest("https://api.studyapp.example/api/chili/recentLives/more", requestBody).tag(featureLivingMoreActivity)).execute(new FeatureLivingMoreResponseHandler(featureLivingMoreActivity, featureLivingMoreActivity));
    }

    /**
     * Forwards the result code and service info unchanged to the mirror dialog.
     */
    @Override
    public void onServiceUpdated(int code, LelinkServiceInfo zenlerenServiceInfo) {
        ((ScreenMirrorDialog) target).postResultCode(code, zenlerenServiceInfo);
    }

    @Override
    public void loadSuccess() {
        PBChatFragment.c((PBChatFragment) target);
    }

    /**
     * Tag 3 sends the drag offsets to one view type and any other tag to the other, with the
     * offsets unchanged.
     */
    @Override
    public void onDrag(float dx, float dy) {
        switch (tag) {
            case 3:
                com.baijiayun.livecore.b_2.e((com.baijiayun.livecore.b_2) target, dx, dy);
                break;
            default:
                com.baijiayun.videoplayer.a_2.b((com.baijiayun.videoplayer.a_2) target, dx, dy);
                break;
        }
    }

    /**
     * For tag 10 the target is a MotionEvent handed out with each component; for any other tag it
     * is the container that owns them.
     */
    @Override
    public void onEach(IComponent iComponent) {
        switch (tag) {
            case 10:
                EventDispatcher.o((MotionEvent) target, iComponent);
                break;
            default:
                ComponentContainer.c((ComponentContainer) target, iComponent);
                break;
        }
    }

    /**
     * A tap anywhere closes the preview through its listener, which must be a
     * PicturePreviewActivity; with no listener set the tap is ignored.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        PictureViewHost pictureViewHost = (PictureViewHost) target;
        PictureViewHost.PreviewListener previewListener = pictureViewHost.previewListener;
        if (previewListener != null) {
            ((PicturePreviewActivity) previewListener).onBackPressed();
        }
    }

    /**
     * Keeps the emitter on the marquee view so the view can push items later; a second
     * subscription replaces the first.
     */
    @Override
    public void subscribe(Emitter emitter) {
        ((HorseLampView) target).marqueeEmitter = emitter;
    }

    /**
     * The object must be a Long, and the dialog's handler decides the result.
     */
    @Override
    public boolean test(Object obj) {
        return RedPacketDialog.h((RedPacketDialog) target, (Long) obj);
    }

    /**
     * Passes the three filter values to the activity in the same order.
     */
    @Override
    public final void onFilterChanged(String value, String type, String region) {
        LuckActivity activity = (LuckActivity) target;
        int initialPageIndex = LuckActivity.INITIAL_PAGE_INDEX;
        activity.applyFilter(value, type, region);
    }

    /**
     * The tag selects both the target type and the payload type, so each tag's payload must be the
     * model named in its cast; the default expects a List.
     */
    @Override
    public final void accept(Object obj) {
        switch (tag) {
            case 4:
                com.baijiayun.livecore.i_2.c((com.baijiayun.livecore.i_2) target, (LPResRoomUserInModel) obj);
                break;
            case 5:
                com.baijiayun.livecore.j_2.b_2.a((com.baijiayun.livecore.j_2.b_2) target, (LPResChatLoginModel) obj);
                break;
            case 6:
                com.baijiayun.livecore.j_2.e_2.a((com.baijiayun.livecore.j_2.e_2) target, (PlayerStateArgs) obj);
                break;
            case 7:
                com.baijiayun.livecore.j_2.g_2.a((com.baijiayun.livecore.j_2.g_2) target, (LPResRoomLoginModel) obj);
                break;
            case 9:
                com.baijiayun.videoplayer.h0_2.d((com.baijiayun.videoplayer.h0_2) target, (LPMockClearCacheModel) obj);
                break;
            case 13:
                BJYPlaybackContainer.j((BJYPlaybackContainer) target, (List) obj);
                break;
            default:
                com.baijiayun.videoplayer.z_2.d((com.baijiayun.videoplayer.z_2) target, (List) obj);
                break;
        }
    }
}
