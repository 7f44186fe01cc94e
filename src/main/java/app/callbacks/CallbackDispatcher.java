/*
 * Adapts a single object to several callback interfaces, so one instance can act as a permission
 * or file mapper, a future resolver, a dialog button handler, a list click handler, a load-more
 * hook or a snapshot listener. The constructor stores an integer selector and two context objects.
 * apply, attachCompleter and onItemClick switch on the selector and cast target and extra to the
 * types that branch expects. onClick, onLayoutReady and onSnapshotComplete ignore the selector and
 * use one fixed pairing. Because every cast happens when the callback fires, a mismatched type,
 * target and extra fails with ClassCastException then, not at construction.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiahulian.common.permission.AppPermissions;
import com.baijiahulian.common.permission.PermissionTipsView;
import com.baijiayun.playback.mocklive.PBRoomImpl;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.SelectionCityActivity3;
import com.ralnotro.student.Activity.SelectionProvincesActivity3;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.tencent.trtc.TRTCCloudListener;

import app.contact.functional.EventMapper;
import app.callbacks2.TaskRunnable;
import app.material.MaterialItem;
import app.material.MaterialDownloader;
import app.model2.Credentials;
import app.ui.callbacks2.OnLayoutReadyListener;
import app.ui2.DateFormatter;
import app.ui2.CourseVideoLauncher;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import apimodel.ChallengeResponse;
import apimodel.CourseScheduleListResponse2;
import org.greenrobot.eventbus.EventBus;
import app.model.page.i_2;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.adapter.txcore.TXRTC2;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher implements TRTCCloudListener.TRTCSnapshotListener, BaseQuickAdapter.OnItemClickListener, EventMapper, CallbackToFutureAdapter.Resolver, OnLayoutReadyListener, MaterialDialog.SingleButtonCallback {
    /**
     * Picks the branch in the switching callbacks, and values with no case fall to default: in
     * apply, any value other than 0 takes the file path, and in onItemClick any value other than
     * 3, 4 or 5 takes the schedule path.
     */
    public final int type;
    /**
     * Main object the callback acts on; the class it must be depends on both type and which
     * interface method is invoked.
     */
    public final Object target;
    /**
     * Second context object, cast per branch, such as the tips view, the row list, the grid
     * adapter or the status label prefix.
     */
    public final Object extra;
    public CallbackDispatcher(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        // Type 0 hands the incoming Pair to AppPermissions together with the tips view; every
        // other type treats obj as a File and passes it to the playback room along with extra.
        switch (type) {
            case 0:
                return AppPermissions.a((AppPermissions) target, (PermissionTipsView) extra, (Pair) obj);
            default:
                return PBRoomImpl.a0((PBRoomImpl) target, (com.baijiayun.videoplayer.x0_2) extra, (File) obj);
        }
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((CameraX) target).getClass();
                SystemClock.elapsedRealtime();
                throw null;
            default:
                // Publishes the completer through the shared AtomicReference so whoever holds that
                // reference can resolve the future later; the returned string only labels the
                // future, e.g. extra "upload" gives "upload-status".
                AtomicReference atomicReference = (AtomicReference) target;
                String str = (String) this.extra;
                atomicReference.set(completer);
                return str + "-status";
        }
    }

    /**
     * Starts a material download unless one is already requested or a cached copy exists, and
     * dismisses the dialog in every case, including when nothing is started.
     */
    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        MaterialDownloader target = (MaterialDownloader) this.target;
        MaterialItem materialItem = (MaterialItem) this.extra;
        HashMap hashMap = target.requestMap;

        // An id already present in requestMap, or a cached file for the item, makes the tap do
        // nothing but dismiss, which prevents a second download of the same item.
        if (!hashMap.containsKey(materialItem.id) && target.fileStore.findCachedFile(materialItem) == null) {
            if (materialItem.id > 0 && materialItem.downloadUrl != null && (materialItem.downloadUrl.startsWith("https://") || materialItem.downloadUrl.startsWith("http://"))) {
                // The id is entered with value 0 before the task is handed off, so a second tap in
                // the meantime is rejected by the containsKey check above.
                hashMap.put(materialItem.id, 0);
                // Listeners are notified with no message here; the invalid-URL branch instead
                // passes a message saying the download address is invalid.
                target.notifyListeners(null);
                // The download itself is given to the downloader's executor as a TaskRunnable with
                // selector 13.
                target.executor.execute(new TaskRunnable(13, target, materialItem));
            } else {
                target.notifyListeners("下载地址无效");
            }
        }

        materialDialog.dismiss();
    }

    /**
     * position indexes straight into the list held in extra, or into the activity's province list,
     * so that list must match the adapter's rows.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int type = this.type;
        int intValue;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 3:
                CourseDetailsActivity courseActivity = (CourseDetailsActivity) target;
                List promGiftList = (List) extra;
                int temporaryResetDelay = CourseDetailsActivity.DEFAULT_MODE;
                // A true result from the activity's tracker check drops the tap before the list is
                // read.
                if (courseActivity.tracker.check(null)) {
                    break;
                }
                long refId = ((NewCourseDetailBean.DataBean.GoodsBean.PromGiftListBean) promGiftList.get(position)).getRefId();
                // A gift with refId 0 opens nothing; any other value opens a new course details
                // screen for that course id.
                if (refId != 0) {
                    Intent intent = new Intent(courseActivity, CourseDetailsActivity.class);
                    intent.putExtra("courseId", refId);
                    courseActivity.startActivity(intent);
                }
                break;
            case 4:
                LearningPlanDetailsActivity planActivity = (LearningPlanDetailsActivity) target;
                List challengeDay = (List) extra;
                intValue = LearningPlanDetailsActivity.INITIAL_VALUE;
                planActivity.getClass();
                ChallengeResponse.Challenge.ChallengeDay challengeDay1 = (ChallengeResponse.Challenge.ChallengeDay) challengeDay.get(position);
                // For a tapped day whose isBefore is true, the activity's dayNum is set before
                // loadChallengeDetail is called; other days are ignored.
                if (challengeDay1.isBefore()) {
                    planActivity.dayNum = challengeDay1.getDayNum();
                    planActivity.loadChallengeDetail();
                }
                break;
            case 5:
                SelectionProvincesActivity3 provincesActivity = (SelectionProvincesActivity3) target;
                SelectionProvincesActivity3.ProvinceGridAdapter provinceGridAdapter = (SelectionProvincesActivity3.ProvinceGridAdapter) extra;
                int temporaryResetDelay2 = SelectionProvincesActivity3.INITIAL_VALUE;
                provincesActivity.getClass();
                provinceGridAdapter.selectedPosition = position;        // Set the current selected position
                // Redraws the grid so the newly selected cell shows as selected.
                provinceGridAdapter.notifyDataSetChanged();
                String selectedName = provincesActivity.provinceList.get(position).getName();
                // These regions are selected directly, without choosing a city
                boolean skipsCitySelection = selectedName.contains("澳门") || selectedName.contains("北京") || selectedName.contains("重庆")
                        || selectedName.contains("台湾") || selectedName.contains("上海")
                        || selectedName.contains("天津") || selectedName.contains("香港");
                // Regions outside the list above go on to a city picker, which receives the
                // province id as a string and the province name.
                if (!skipsCitySelection) {
                    Intent intent1 = new Intent(provincesActivity, SelectionCityActivity3.class);
                    intent1.putExtra("examProvinceId", String.valueOf(provincesActivity.provinceList.get(position).getId()));
                    intent1.putExtra("provinceName", String.valueOf(provincesActivity.provinceList.get(position).getName()));
                    provincesActivity.startActivity(intent1);
                } else {
                    // Assign the corresponding province code
                    String examProvinceId = String.valueOf(provincesActivity.provinceList.get(position).getId());
                    String provinceName = provincesActivity.provinceList.get(position).getName();
                    int id = provincesActivity.provinceList.get(position).getId();
                    String name = provincesActivity.provinceList.get(position).getName();
                    // The four cities below map to a fixed number, matched by id or by name; e.g.
                    // id 310000 gives "310100". Any other direct-pick region, such as a 香港 or 澳门
                    // entry, reuses its own id as the number.
                    String number;
                    // Municipal districts
                    if (id == 110000 || name.contains("北京")) {
                        number = "110100";
                    } else if (id == 120000 || name.contains("天津")) {
                        number = "120100";
                    } else if (id == 500000 || name.contains("重庆")) {
                        number = "500100";
                    } else if (id == 310000 || name.contains("上海")) {
                        number = "310100";
                    } else {
                        number = id + "";
                    }
                    // The chosen region is posted on the default EventBus with the province name
                    // in two slots, then ActivityStack is asked to finish its tracked activities.
                    EventBus.getDefault().post(new Credentials(examProvinceId, provinceName, number, provinceName));
                    ActivityStack.getInstance().finishTrackedActivities();
                }
                break;
            default:
                UserFragment userFragment = (UserFragment) target;
                List scheduleList = (List) extra;
                int temporaryResetDelay3 = UserFragment.DEFAULT_INT;
                // As in case 3, a true result from the fragment's check drops the tap.
                if (userFragment.dataHelper.check(null)) {
                    break;
                }
                CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse scheduleCourse = (CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse) scheduleList.get(position);
                // Status 0 shows a toast saying the lesson hasn't started yet and opens the course
                // instead; online value 1 builds an intent with courseId directly, and any other
                // value uses MyCourseActivity.createIntent.
                if (scheduleCourse.getLiveStatus() == 0) {
                    Toast.makeText(userFragment.getActivity(), "该课时尚未开始，先去看看其他课吧", Toast.LENGTH_SHORT).show();
                    if (scheduleCourse.getOnline() == 1) {
                        Intent intent = new Intent(userFragment.getActivity(), MyCourseActivity.class);
                        intent.putExtra("courseId", scheduleCourse.getCourseId());
                        userFragment.startActivity(intent);
                    } else {
                        userFragment.startActivity(MyCourseActivity.createIntent(scheduleCourse.getCourseId(), userFragment.getActivity()));
                    }
                } else {
                    // Any nonzero status saves the schedule and course ids to preferences before
                    // playback starts; the getClass calls on the instances only force a null
                    // check, since putLong is static.
                    PrefsStore instance = PrefsStore.getInstance();
                    long scheduleId = scheduleCourse.getScheduleId();
                    instance.getClass();
                    PrefsStore.putLong("userscheduleId", scheduleId);
                    PrefsStore instance2 = PrefsStore.getInstance();
                    long courseId = scheduleCourse.getCourseId();
                    instance2.getClass();
                    PrefsStore.putLong("usercourseId", courseId);
                    CourseVideoLauncher.getInstance().playCourse(userFragment.getActivity(), scheduleCourse.getScheduleId(), scheduleCourse.getCourseId());
                    String str = scheduleCourse.getCourseId() + "";         // Course ID
                    String str2 = scheduleCourse.getScheduleId() + "";      // Schedule ID
                    String str3 = scheduleCourse.getLiveStatus() + "";      // Live status, 0 means not started
                    // Collects course, schedule, status, the formatted current time and the stored
                    // user id (empty string if none) into JSON; any exception is caught and
                    // printed, so playback already started is not affected.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("courseID", str);
                        jsonObject.put("scheduleID", str2);
                        jsonObject.put("scheduleStatus", str3);
                        jsonObject.put("date", DateFormatter.getInstance().format(System.currentTimeMillis()));
                        PrefsStore instance3 = PrefsStore.getInstance();
                        instance3.getClass();
                        jsonObject.put("userID", PrefsStore.getString("userId", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public final void onLayoutReady(SmartRefreshLayout smartRefreshLayout) {
        i_2 refreshTarget = (i_2) this.target;
        // The comment list's load-more: the next page, then no more once the presenter has none.
        CommentFragment fragment = (CommentFragment) this.extra;
        // The layout is found in the fragment's own view, so the fragment must have a created
        // view; getView returns null otherwise and this call throws.
        com.scwang.smartrefresh.layout.api.RefreshLayout layout = (com.scwang.smartrefresh.layout.api.RefreshLayout)
                fragment.getView().findViewById(com.baijiayun.videoplayer.ui.R.id.refreshLayout);
        // With a null presenter nothing loads, but the load-more spinner is still finished;
        // no-more-data is set only when a presenter exists and its hasMore returns false.
        if (fragment.getPresenter() != null) fragment.getPresenter().loadMoreComments();
        layout.finishLoadMore();
        if (fragment.getPresenter() != null && !fragment.getPresenter().hasMore()) layout.setNoMoreData(true);
    }

    @Override
    public final void onSnapshotComplete(Bitmap bitmap) {
        // Passes the captured bitmap to TXRTC2, together with the stored listener and the string
        // held in extra.
        TXRTC2.a((BRTCListener.BRTCSnapShotListener) this.target, (String) this.extra, bitmap);
    }
}
