/*
 * Runs one of several UI jobs, picked by an integer action code, on a target and two arguments
 * stored as Objects. Case 1 handles a payment gateway result string for the course purchase
 * screen: on success it shows the paid state, otherwise it shows a failure message and reports
 * unexpected codes. Case 2 sizes a settings bottom sheet to its content, capped at 90% of the
 * screen height, and opens it fully expanded. Any other code adds a log line to an SDK debug
 * panel.
 */
package app.room;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.reporting.ErrorReporter;
import text.StringUtils2;
import db.SqlStatement;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Fragment.questionbank.QuestionBankSettingsBottomSheetFragment;
import com.ralnotro.student.R;

import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.ui.SdkDebugPanel;

public final class UiActionRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object target;

    public UiActionRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int measureSpec;
        Object second = this.second;
        int i = 1;
        int action = this.action;
        Object first = this.first;
        Object target = this.target;
        switch (action) {
            case 0:
                DatabaseStub database = (DatabaseStub) target;
                SqlStatement sqlStatement = (SqlStatement) first;
                ProgramStub program = (ProgramStub) second;
                database.getClass();
                sqlStatement.getSql();
                program.getClass();
                throw null;
            case 1:
                BuyCourseActivity.PayResultHandler handler = (BuyCourseActivity.PayResultHandler) target;
                String str = (String) first;
                BuyCourseActivity buyCourseActivity = handler.outer;
                // Skips all UI work once the activity is finishing or destroyed.
                if (!buyCourseActivity.isFinishing() && !buyCourseActivity.isDestroyed()) {
                    buyCourseActivity.dismissLoading();
                    if (TextUtils.equals(str, "9000")) {
                        // A success resets the retry counter and switches the screen to result
                        // state 2.
                        buyCourseActivity.retryCount = 0;
                        BuyCourseActivity.showPayResult(buyCourseActivity, 2);
                        Toast.makeText(buyCourseActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only results other than success and user cancel are reported
                        if (!("9000".equals(str) || "6001".equals(str))) {
                            i = 0;
                        }
                        if (i == 0) {
                            ErrorReporter.reportPaymentError("CoursePayment", "alipay", buyCourseActivity.orderId, second, StringUtils2.concat("gateway_result_", str), null);
                        }
                        // "6001" gets its own message, and every other code gets the general
                        // failure text.
                        buyCourseActivity.showPayFailure(TextUtils.equals(str, "6001") ? "已取消支付" : "支付失败");
                    }
                }
                return;
            case 2:
                QuestionBankSettingsBottomSheetFragment fragment = (QuestionBankSettingsBottomSheetFragment) target;
                FrameLayout bottomSheet = (FrameLayout) first;
                View view = (View) second;
                List<Integer> questionCounts = QuestionBankSettingsBottomSheetFragment.QUESTION_COUNTS;
                // Exits if the fragment is no longer attached, because reading its resources needs
                // a host.
                if (!fragment.isAdded()) {
                    return;
                }
                View contentView = view.findViewById(R.id.question_bank_settings_content);
                if (contentView != null) {
                    int measuredHeight = contentView.getMeasuredHeight();
                    // A height of 0 means the content has not been laid out yet. It is then
                    // measured at an exact width (the sheet's width, or the screen width if the
                    // sheet has none yet) with unbounded height, to get its natural height.
                    if (measuredHeight <= 0) {
                        if (bottomSheet.getWidth() > 0) {
                            measureSpec = bottomSheet.getWidth();
                        } else {
                            measureSpec = fragment.getResources().getDisplayMetrics().widthPixels;
                        }
                        contentView.measure(View.MeasureSpec.makeMeasureSpec(measureSpec, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        measuredHeight = contentView.getMeasuredHeight();
                    }
                    if (measuredHeight > 0) {
                        // The sheet takes the content height, at most 90% of the screen
                        int min = Math.min(measuredHeight, Math.round(fragment.getResources().getDisplayMetrics().heightPixels * 0.9f));
                        CoordinatorLayout.LayoutParams sheetParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                        ((ViewGroup.LayoutParams) sheetParams).width = -1;
                        ((ViewGroup.LayoutParams) sheetParams).height = min;
                        bottomSheet.setLayoutParams(sheetParams);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = -1;
                            layoutParams.height = min;
                            view.setLayoutParams(layoutParams);
                        }
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        // With the peek height equal to the sheet height and the collapsed state
                        // skipped, state 3 (STATE_EXPANDED) shows the whole sheet at once.
                        behavior.setPeekHeight(min);
                        behavior.setSkipCollapsed(true);
                        behavior.setState(3);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SdkDebugPanel) target).addLog((BRTCDef.BRTCLogLevel) first, (String) second);
                return;
        }
    }
}
