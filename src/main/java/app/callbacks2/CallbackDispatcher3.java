/*
 * Routes many unrelated listener interfaces into one class: each instance holds a target object
 * and an integer type, and every callback casts the target and forwards to a method on it. The
 * methods that serve several listeners (accept, test and onDataLoaded) switch on the type to pick
 * the target class and the argument cast. The other callbacks ignore the type and assume one fixed
 * target class. A type paired with a target of the wrong class shows up as a ClassCastException
 * when the callback fires. A few branches hold real logic: the picture loaders update paging state
 * and queue page loads, the dialog and list callbacks send HTTP requests, and item clicks open
 * detail screens.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiahulian.common.cropperv2.PhotoSelectActivity;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.photoview.OnScaleChangedListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragListener;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.context.LiveRoomImpl$a;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer$a;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.playback.announcement.AnnouncementFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.ChallengeMatchActivity;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.CouponcourseListActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import app.listeners.ArticleListCallback;
import app.listeners.ClassSubmitCallback;
import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import zenleren.callback.ServiceUpdateListener;
import app.listener3.DrawableResIds;
import picture.PictureIds;
import app.listener3.StringResIds;
import picture.SelectorInitTask;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import app.net.PageResultListener;
import picture.loader.LoadPageTask;
import picture.loader.MediaPageLoader;
import reactive.Emitter;
import reactive.Subscribable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import tv.danmaku.ijk.media.bjplayer.IMediaPlayer;

/**
 * An instance only works for the interface whose target class matches the object it was built
 * with; calling any other interface method on it fails at the cast.
 */
public final class CallbackDispatcher3 implements CallbackToFutureAdapter.b_2, DataConsumer, ServiceUpdateListener,
        OnScaleChangedListener, DialogDismissHandler, OnViewDragListener, IMediaPlayer.OnBufferingUpdateListener,
        Subscribable, PageResultListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, MyScrollView.OnScrollListener, MaterialDialog.e_2, BaseQuickAdapter.OnItemClickListener {

    /**
     * Selects the branch in accept, test and onDataLoaded, and is ignored everywhere else; a value
     * no case names goes to that switch's default, e.g. type 3 in accept reaches the ResponseBody
     * handler.
     */
    public final int callbackType;
    /**
     * Receiver of every forwarded call, held as Object and cast in each branch, so its real class
     * must match the type the caller paired with it.
     */
    public final Object target;

    public CallbackDispatcher3(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        // No implementation here; always throws.
        throw null;
    }

    /**
     * Types with no case here (0, 3, 4, 5, 10, 16 and every value above 19 or below 0) fall to
     * default, so they need a target of the ResponseBody handler's class.
     */
    @Override
    public final void accept(Object obj) {
        switch (callbackType) {
            case 1:
                // obj is cast to the parameter type of each target method; a null obj passes the
                // cast and reaches that method as null.
                PhotoSelectActivity.b((PhotoSelectActivity) target, (Boolean) obj);
                break;
            case 2:
                ((HorseLampView) target).rollMarqueeTape((Boolean) obj);
                break;
            case 6:
                LiveRoomImpl$a.a((LiveRoomImpl$a) target, (Long) obj);
                break;
            case 7:
                com.baijiayun.livecore.i_2.d((com.baijiayun.livecore.i_2) target, (Long) obj);
                break;
            case 8:
                com.baijiayun.livecore.j_2.d_2.b((com.baijiayun.livecore.j_2.d_2) target, (LPError) obj);
                break;
            case 9:
                com.baijiayun.livecore.j_2.f_2.b((com.baijiayun.livecore.j_2.f_2) target, (Throwable) obj);
                break;
            case 11:
                LaserShapeLayer$a.a((LaserShapeLayer$a) target, (Long) obj);
                break;
            case 12:
                PPTView.b((PPTView) target, (Float) obj);
                break;
            case 13:
                com.baijiayun.videoplayer.b0_2.c((com.baijiayun.videoplayer.b0_2) target, (List) obj);
                break;
            case 14:
                com.baijiayun.videoplayer.c0_2.d((com.baijiayun.videoplayer.c0_2) target, (LPJsonModel) obj);
                break;
            case 15:
                com.baijiayun.videoplayer.f0_2.d((com.baijiayun.videoplayer.f0_2) target, (LPMockClearCacheModel) obj);
                break;
            case 17:
                VideoPlayActivity.N((VideoPlayActivity) target, (PlayerStatus) obj);
                break;
            case 18:
                ControllerComponent.showDuration((ControllerComponent) target, (Integer) obj);
                break;
            case 19:
                AnnouncementFragment.h((AnnouncementFragment) target, (IAnnouncementModel) obj);
                break;
            default:
                com.baijiayun.videoplayer.w0_2.h((com.baijiayun.videoplayer.w0_2) target, (ResponseBody) obj);
                break;
        }
    }

    /**
     * The scroll index is passed through unchanged, so the activity alone decides title visibility
     * from it.
     */
    @Override
    public final void onScroll(int index) {
        ChoiceOfSubjectsActivity2.updateTitleVisibility((ChoiceOfSubjectsActivity2) target, index);
    }

    /**
     * The error code and service info go to the dialog's onActivityResult2 exactly as they arrive.
     */
    @Override
    public final void onServiceUpdated(int errorCode, LelinkServiceInfo info) {
        ((ScreenMirrorDialog) target).onActivityResult2(errorCode, info);
    }

    @Override
    public final void onBufferingUpdate(IMediaPlayer mediaPlayer, int bufferingProgress) {
        com.baijiayun.videoplayer.w_2.c((com.baijiayun.videoplayer.w_2) target, mediaPlayer, bufferingProgress);
    }

    /**
     * The drag distances reach the whiteboard without scaling or filtering.
     */
    @Override
    public final void onDrag(float distanceX, float distanceY) {
        ((WhiteboardView) target).onDrag(distanceX, distanceY);
    }

    /**
     * Predicate form: type 5 tests a cloud-record processing model through the live room, and any
     * other type tests a Boolean through the activity's F.
     */
    @Override
    public final boolean test(Object obj) {
        switch (callbackType) {
            case 5:
                return LiveRoomImpl.a((LiveRoomImpl) target, (LPResRoomCloudRecordStartProcessingModel) obj);
            default:
                return BaseActivity.F((BaseActivity) target, (Boolean) obj);
        }
    }

    /**
     * Pull-to-refresh simply reruns the activity's initData.
     */
    @Override
    public final void onRefresh() {
        ((ChallengeMatchActivity) target).initData();
    }

    /**
     * Page-result callback shared by the two picture screens: type 23 serves the preview screen,
     * and any other type serves the selector screen.
     */
    @Override
    public final void onDataLoaded(List list, boolean hasMore) {
        switch (callbackType) {
            case 23: {
                PicturePreviewActivity activity = (PicturePreviewActivity) target;
                // Results that arrive after the screen has begun finishing are dropped, so views
                // of a closing activity are never touched.
                if (!activity.isFinishing()) {
                    // hasMore is stored into j before any early return, so it is kept even when
                    // the page turns out empty.
                    activity.j = hasMore;
                    // When no further pages exist nothing more happens and the list argument is
                    // not read.
                    if (hasMore) {
                        // Only a non-empty page with an adapter present is appended; the adapter's
                        // data grows in place, the whole set is redrawn, and the return skips U.
                        if (list.size() > 0) {
                            PictureSimpleFragmentAdapter adapter = activity.A;
                            if (adapter != null) {
                                List<LocalMedia> data = adapter.data;
                                (data == null ? new ArrayList<LocalMedia>() : data).addAll(list);
                                activity.A.notifyDataSetChanged();
                                return;
                            }
                        }
                        // Reached when more pages exist but this page was empty or no adapter is
                        // set yet, e.g. a list of size 0 with hasMore true.
                        activity.U();
                    }
                }
                break;
            }
            default: {
                PictureSelectorActivity activity = (PictureSelectorActivity) target;
                if (!activity.isFinishing()) {
                    // j is set to true whenever the selector is still open, whether or not a list
                    // arrived.
                    activity.j = true;
                    // A null list is the failure signal: the data-error icon and message are shown
                    // and B runs instead of loading media.
                    if (list != null) {
                        // The folder list goes to G.a, and k restarts at page 1 for the first
                        // media request.
                        activity.G.a(list);
                        activity.k = 1;
                        // The folder at index 0 drives the first load; with no such folder the
                        // count tag becomes 0 and the bucket id -1.
                        LocalMediaFolder folder = activity.G.b(0);
                        // Tags on r hold the first folder's d value, or 0, and the index 0.
                        activity.r.setTag(PictureIds.view_count_tag, Integer.valueOf(folder != null ? folder.d : 0));
                        activity.r.setTag(PictureIds.view_index_tag, Integer.valueOf(0));
                        long bucketId = folder != null ? folder.a : -1L;
                        // Load-more is switched on before the first page request is queued.
                        activity.D.setEnabledLoadMore(true);
                        MediaPageLoader loader = MediaPageLoader.getInstance(activity);
                        int page = activity.k;
                        // The 17 is the callback type given to DispatchListener.
                        DispatchListener callback = new DispatchListener(activity, 17);
                        // The configured N0 value fills two of LoadPageTask's arguments around
                        // page k (which is 1), and the task is handed to PictureThreadUtils.c.
                        int pageSize = loader.config.N0;
                        PictureThreadUtils.c(new LoadPageTask(loader, bucketId, pageSize, page, pageSize, callback));
                    } else {
                        String message = activity.getString(StringResIds.picture_data_exception);
                        activity.Y(DrawableResIds.picture_icon_data_error, message);
                        activity.B();
                    }
                    // Whatever happened above, SelectorInitTask is queued whenever activity.a.a is
                    // 0.
                    if (activity.a.a == 0) {
                        PictureThreadUtils.c(new SelectorInitTask(activity));
                    }
                }
                break;
            }
        }
    }

    /**
     * The three scale values are passed on in order to b_2.b.
     */
    @Override
    public final void onScaleChange(float x, float y, float z) {
        com.baijiayun.livecore.b_2.b((com.baijiayun.livecore.b_2) target, x, y, z);
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // The subscription logic itself lives in x0_2.a, which receives the emitter to push values
        // through.
        com.baijiayun.videoplayer.x0_2.a((com.baijiayun.videoplayer.x0_2) target, emitter);
    }

    /**
     * The DialogAction is not inspected, so any dialog action routed to this callback submits.
     */
    @Override
    public final void g(MaterialDialog materialDialog, DialogAction dialogAction) {
        ClassItemsSubActivity activity = (ClassItemsSubActivity) target;
        // The JSON body comes from the activity before the request starts, so it reflects the
        // activity's state at the moment of confirmation.
        String body = activity.buildSubmitJson();
        ((PostRequest) new LoggedPostRequest("https://api.studyapp.example/api/celery/usercourseexercisequestion/submitExerciseV1",
                body).tag(activity)).execute(new ClassSubmitCallback(activity, activity));
        // The dialog closes right after the request is queued, without waiting for
        // ClassSubmitCallback to get a result.
        materialDialog.dismiss();
    }

    /**
     * Fetches the next page of comments: page is read from defaultStatus as it stands, so unless
     * the activity changes that field, each request carries the same page number.
     */
    @Override
    public final void onLoadMoreRequested() {
        ArticleDetailsActivity activity = (ArticleDetailsActivity) target;
        HttpParams params = new HttpParams();
        params.put("page", activity.defaultStatus, new boolean[0]);
        params.put("articleId", activity.articleId, new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.studyapp.example/api/beet/articles/comment/list",
                params).tag(activity)).execute(new ArticleListCallback(activity, activity));
    }

    /**
     * The clicked entry's getIsGorup value picks the screen: 1 opens SubCourseActivity with
     * goodsGroupId, 0 a course detail screen, 2 a detail or GuiGeChangeActivity screen; any other
     * value does nothing.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CouponcourseListActivity activity = (CouponcourseListActivity) target;
        // i indexes courseList directly, so adapter positions must line up with that list; each
        // branch fetches the entry again with get(i).
        if (activity.courseList.get(i).getIsGorup() == 1) {
            Intent intent = new Intent(activity, SubCourseActivity.class);
            intent.putExtra("goodsGroupId", activity.courseList.get(i).getGoodId());
            activity.startActivity(intent);
        } else if (activity.courseList.get(i).getIsGorup() == 0) {
            // A type-0 entry without a course cannot be routed, so a short toast is shown instead
            // of opening a screen.
            if (activity.courseList.get(i).getCourse() != null) {
                // Scene 1 opens CourseDetailsActivity and any other scene opens
                // OffLineCourseDetailsActivity; both get the goods id as courseId and type 1.
                if (activity.courseList.get(i).getCourse().getScenes() == 1) {
                    Intent intent = new Intent(activity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", activity.courseList.get(i).getGoodId());
                    intent.putExtra("type", 1);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OffLineCourseDetailsActivity.class);
                    intent.putExtra("courseId", activity.courseList.get(i).getGoodId());
                    intent.putExtra("type", 1);
                    activity.startActivity(intent);
                }
            } else {
                Toast.makeText(activity, "\u7f3a\u5c11Course\u5b57\u6bb5", Toast.LENGTH_SHORT).show();
            }
        } else if (activity.courseList.get(i).getIsGorup() == 2) {
            // For type 2, isExist picks the screen: true opens course details keyed by
            // getUserGoodsId with type 0 and the goods id as guigeId, false opens
            // GuiGeChangeActivity with that goods id.
            if (activity.courseList.get(i).isExist()) {
                Intent intent = new Intent(activity, CourseDetailsActivity.class);
                intent.putExtra("courseId", activity.courseList.get(i).getUserGoodsId());
                intent.putExtra("type", 0);
                intent.putExtra("guigeId", activity.courseList.get(i).getGoodId());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, GuiGeChangeActivity.class);
                intent.putExtra("guigeGoodsId", activity.courseList.get(i).getGoodId());
                activity.startActivity(intent);
            }
        }
    }
}
