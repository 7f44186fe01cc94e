package tools;

import android.content.Intent;
import android.widget.TextView;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.utils.PurchaseJobSelection;

import app.ui.JobConfirmDialog;

/**
 * The confirmation step before the buy screen opens. For goods with job protection whose intent
 * carries a position chosen for these goods, the position is shown for confirmation and start
 * runs only on submit; otherwise start runs at once.
 */
public final class PurchaseConfirmHelper {
    private PurchaseConfirmHelper() {
    }

    public static void confirmThenStart(CourseDetailsActivity activity, Intent intent,
                                        NewCourseDetailBean.DataBean.GoodsBean goods, Runnable start) {
        Object extra = intent == null ? null : intent.getSerializableExtra("purchaseJobSelection");
        PurchaseJobSelection selection = extra instanceof PurchaseJobSelection ? (PurchaseJobSelection) extra : null;
        if (goods == null || goods.getJobProtect() != 1 || selection == null
                || !selection.isValidFor(activity.goodsId)
                || activity.isFinishing() || activity.isDestroyed()) {
            start.run();
            return;
        }
        JobConfirmDialog dialog = new JobConfirmDialog(activity);
        ((TextView) dialog.findViewById(R.id.job_confirm_title)).setText("确认报考岗位");
        ((TextView) dialog.findViewById(R.id.job_confirm_intro)).setText("您报考的岗位为：");
        ((TextView) dialog.findViewById(R.id.job_confirm_message)).setText("请确认以上岗位信息，确认后进入购买");
        ((TextView) dialog.findViewById(R.id.job_confirm_cancel)).setText("再想想");
        ((TextView) dialog.findViewById(R.id.job_confirm_submit)).setText("确认");
        dialog.showJobInfo(selection.recruitingPosition, selection.name,
                selection.positionCode == null ? "—" : selection.positionCode);
        dialog.confirmAction = start;
        dialog.show();
    }
}
