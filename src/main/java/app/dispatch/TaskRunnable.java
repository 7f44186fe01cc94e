/*
 * Runnable that packs a target, two arguments and a kind selector, and performs one of nine tasks
 * when run. The tasks are renderer and BRTCImpl forwarding calls, payment requests whose result is
 * sent to an activity handler, a content-length probe before opening a downloaded file,
 * bottom-sheet sizing, and clearing a pending material request. Each kind casts target, first and
 * second to its own types, so a mismatched pairing throws ClassCastException only when run. Kind 3
 * does network I/O and returns through runOnUiThread, while kinds 2 and 4 deliver payment results
 * as Messages.
 */
package app.dispatch;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.listeners.FileOpenTask;

import com.alipay.sdk.app.PayTask;
import com.baijiayun.EglRenderer;
import com.baijiayun.VideoFileRenderer;
import com.baijiayun.VideoFrame;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralnotro.student.Activity.BuyCourseActivity;
import com.ralnotro.student.Activity.DataSubDownloadActivity;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;
import com.ralnotro.student.Fragment.questionbank.PaperDescriptionBottomSheetFragment;
import com.ralnotro.student.R;

import app.reporting.ErrorReporter;

import app.material.MaterialDownloader;

import common.MapBuilder;

import app.material.MaterialItem;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCImpl;
import org.jaltavia.sdk.BRTCVideoFrame;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Argument order is target, kind, first, second, which differs from the field order; first and
     * second carry the per-kind arguments shown in run().
     */
    public TaskRunnable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HttpURLConnection httpURLConnection;
        Map offlineResult;
        Map map;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                EglRenderer.d((EglRenderer) target, (CountDownLatch) first, (EglRenderer.FrameListener) second);
                return;
            case 1:
                VideoFileRenderer.d((VideoFileRenderer) target, (VideoFrame.I420Buffer) first, (VideoFrame) second);
                return;
            case 2:
                final BuyCourseActivity buyActivity = (BuyCourseActivity) target;
                String orderInfo = (String) first;
                String paymentAttemptId = (String) second;
                buyActivity.getClass();
                // A RuntimeException from payV2 is reported with the course id and replaced by a
                // map holding only resultStatus "4000", so a failure still reaches the handler as
                // a result map.
                try {
                    map = new PayTask(buyActivity).payV2(orderInfo, true);
                } catch (RuntimeException e1) {
                    ErrorReporter.reportPaymentError("CoursePayment", "alipay", buyActivity.courseId, null, "gateway_exception", e1);
                    map = MapBuilder.of("resultStatus", "4000");
                }
                if (map != null) {
                    String resultStatus = (String) map.get("resultStatus");
                }

                // The result map travels in obj with what = 1, and the attempt id goes into the
                // Message's data Bundle, which getData() creates on first use. The handler
                // therefore gets both the result and the attempt id in one message.
                Message message = new Message();
                message.what = 1;
                message.obj = map;
                message.getData().putString("coursePaymentAttemptId", paymentAttemptId);
                buyActivity.payHandler.sendMessage(message);
                return;
            case 3:
                DataSubDownloadActivity downloadActivity = (DataSubDownloadActivity) target;
                String url = (String) first;
                String name = (String) second;
                downloadActivity.getClass();
                // openConnection does not connect yet; getContentLength below makes the request
                // and yields -1 when the length is unknown. An IOException here leaves the
                // connection null and the length 0.
                try {
                    httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                    httpURLConnection = null;
                }
                int contentLength = httpURLConnection == null ? 0 : httpURLConnection.getContentLength();
                // The connection is used only for its length, so it is dropped before the file is
                // opened.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                // FileOpenTask receives the url, the probed length (0 after a failed open, -1 if
                // unknown) and the name, and runOnUiThread moves it onto the UI thread.
                downloadActivity.runOnUiThread(new FileOpenTask(downloadActivity, url, contentLength, name));
                return;
            case 4:
                final OffLineBuyCourseActivity offlineActivity = (OffLineBuyCourseActivity) target;
                String offlineOrderInfo = (String) first;
                String offlinePaymentAttemptId = (String) second;
                offlineActivity.getClass();
                // Same flow as kind 2, except that a RuntimeException is not reported, only turned
                // into resultStatus "4000", and the message goes to paymentHandler.
                try {
                    offlineResult = new PayTask(offlineActivity).payV2(offlineOrderInfo, true);
                } catch (RuntimeException e) {
                    offlineResult = MapBuilder.of("resultStatus", "4000");
                }
                if (offlineResult != null) {
                    String offlineResultStatus = (String) offlineResult.get("resultStatus");
                }
                Message message2 = new Message();
                message2.what = 1;
                message2.obj = offlineResult;
                message2.getData().putString("coursePaymentAttemptId", offlinePaymentAttemptId);
                offlineActivity.paymentHandler.sendMessage(message2);
                return;
            case 5:
                PaperDescriptionBottomSheetFragment paperDescriptionBottomSheetFragment = (PaperDescriptionBottomSheetFragment) target;
                View view = (View) first;
                FrameLayout frameLayout = (FrameLayout) second;
                // Does nothing if the fragment is no longer added or its current view is not the
                // one passed in, so a detached or replaced view is never resized.
                if (!paperDescriptionBottomSheetFragment.isAdded() || paperDescriptionBottomSheetFragment.getView() != view) {
                    return;
                }
                View view2 = (View) frameLayout.getParent();
                // Falls back to the screen size in pixels when the sheet's parent has not been
                // laid out and reports 0.
                int height = view2.getHeight() > 0 ? view2.getHeight() : paperDescriptionBottomSheetFragment.getResources().getDisplayMetrics().heightPixels;
                int width = view2.getWidth() > 0 ? view2.getWidth() : paperDescriptionBottomSheetFragment.getResources().getDisplayMetrics().widthPixels;
                View findViewById = view.findViewById(R.id.paper_description_text);
                // Measures the description text at the exact available width with unbounded height
                // to get its full natural height.
                findViewById.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int round = Math.round(144.0f * paperDescriptionBottomSheetFragment.getResources().getDisplayMetrics().density);
                float f = height;
                // Height is the text height plus 144 dp, clamped to between 30% and 65% of the
                // available height. Example: with height 2000 px and density 3 the extra is 432; a
                // text height of 300 gives 732, 50 gives 600, and 2000 gives 1300.
                int max = Math.max(Math.round(0.3f * f), Math.min(findViewById.getMeasuredHeight() + round, Math.round(0.65f * f)));
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // -1 is MATCH_PARENT; the sheet container and the fragment view both get the
                // computed height.
                layoutParams.width = -1;
                layoutParams.height = max;
                frameLayout.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.height = max;
                view.setLayoutParams(layoutParams2);
                // Peek height equals the full height and collapse is skipped, so state 3
                // (STATE_EXPANDED) opens the sheet at exactly the computed size.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                behavior.setPeekHeight(max);
                behavior.setSkipCollapsed(true);
                behavior.setState(3);
                return;
            case 6:
                MaterialDownloader materialDownloader = (MaterialDownloader) target;
                MaterialItem materialItem = (MaterialItem) first;
                String text = (String) second;
                // The item's entry is removed from requestMap before any listener is notified with
                // the text, so the entry is already gone when they run.
                materialDownloader.requestMap.remove(Long.valueOf(materialItem.id));
                materialDownloader.notifyListeners(text);
                return;
            // Kind 7 and the default both go to BRTCImpl, with first and second in different
            // roles: String and stream type for n, stream type and frame for j.
            case 7:
                BRTCImpl.n((BRTCImpl) target, (String) first, (BRTCDef.BRTCVideoStreamType) second);
                return;
            default:
                BRTCImpl.j((BRTCImpl) target, (BRTCDef.BRTCVideoStreamType) first, (BRTCVideoFrame) second);
                return;
        }
    }
}
