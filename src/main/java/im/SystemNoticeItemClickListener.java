/*
 * Opens the screen that a tapped system notice points to. The notice's custom element bytes are
 * parsed as JSON into JumpParams, and jumpType picks the target. refId and subId are passed as
 * extras whose names depend on the target. Rapid repeat taps, unknown jump types and a null parse
 * result do nothing, and malformed JSON is only logged.
 */
package im;

import android.content.Intent;
import android.view.View;

import apimodel.JumpParams;

import app.ui2.CourseVideoLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.Activity.SubCourseActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.txIM.SystemNoticeActivity;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class SystemNoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SystemNoticeActivity activity;

    public SystemNoticeItemClickListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When the tracker reports a fast click, the tap is ignored, which prevents double
        // launches.
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        V2TIMMessage data = activity.messages.get(position);
        try {
            // The bytes are decoded with the platform default charset, which on Android is UTF-8.
            String raw = new String(data.getCustomElem().getData());
            JumpParams params = new Gson().fromJson(raw, JumpParams.class);
            if (params == null) {
                return;
            }
            int jumpType = params.jumpType;
            long refId = params.refId;
            long subId = params.subId;
            switch (jumpType) {
                // Example: jumpType 1, refId 5, subId 9 opens ClassResultSubActivity with
                // exerciseId 5 and courseId 9, both as long extras.
                case 1:
                    Intent intent = new Intent(activity, ClassResultSubActivity.class);
                    intent.putExtra("exerciseId", refId);
                    intent.putExtra("courseId", subId);
                    activity.startActivity(intent);
                    return;
                case 2:
                    // Online course details (case 2) and offline course details (case 10) both
                    // receive the course id and an int type of 2.
                    Intent intent2 = new Intent(activity, CourseDetailsActivity.class);
                    intent2.putExtra("courseId", refId);
                    intent2.putExtra("type", 2);
                    activity.startActivity(intent2);
                    return;
                case 3:
                    Intent intent3 = new Intent(activity, MyCourseActivity.class);
                    intent3.putExtra("courseId", refId);
                    activity.startActivity(intent3);
                    return;
                case 4:
                    // Unlike case 3, this intent is built by MyCourseActivity.createIntent from
                    // refId.
                    activity.startActivity(MyCourseActivity.createIntent(refId, activity));
                    return;
                case 5:
                    Intent intent4 = new Intent(activity, SubCourseActivity.class);
                    intent4.putExtra("goodsGroupId", refId);
                    activity.startActivity(intent4);
                    return;
                case 6:
                    Intent intent5 = new Intent(activity, GuiGeChangeActivity.class);
                    intent5.putExtra("guigeGoodsId", refId);
                    activity.startActivity(intent5);
                    return;
                case 7:
                    // The coupon and job queue screens open without extras, so refId and subId are
                    // unused.
                    activity.startActivity(new Intent(activity, CouponActivity.class));
                    return;
                case 8:
                    // Playback goes to CourseVideoLauncher with refId and subId instead of an
                    // intent.
                    CourseVideoLauncher.getInstance().playCourse(activity, refId, subId);
                    return;
                case 9:
                    // Exercise items use the same extras as case 1: refId as exerciseId and subId
                    // as courseId.
                    Intent intent6 = new Intent(activity, ClassItemsSubActivity.class);
                    intent6.putExtra("exerciseId", refId);
                    intent6.putExtra("courseId", subId);
                    activity.startActivity(intent6);
                    return;
                case 10:
                    Intent intent7 = new Intent(activity, OffLineCourseDetailsActivity.class);
                    intent7.putExtra("courseId", refId);
                    intent7.putExtra("type", 2);
                    activity.startActivity(intent7);
                    return;
                case 13:
                    activity.startActivity(new Intent(activity, MyJobQueueActivity.class));
                    return;
                // Any other value, including 11 and 12, is ignored.
                default:
                    return;
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged; no screen opens.
            e.printStackTrace();
        }
    }
}
