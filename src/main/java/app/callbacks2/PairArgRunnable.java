/*
 * Packs a kind with two captured objects so a chosen action runs whenever the Runnable runs. run()
 * casts subject and argument to the types that kind expects and acts on them. The kinds cover
 * camera capture callbacks, surface termination, view tagging, media release, course sale status,
 * tab scrolling, error toasts and list row heights. Any kind above 15 or below 0 goes to the
 * debug-panel default. Instances share no state; each branch touches only its two objects and
 * static fields of their classes.
 */
package app.callbacks2;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.f_2$a;
import androidx.camera.core.f_2$b;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LuckAdapter;
import compat.VersionedTask;
import app.media.AutoDisposeHelper;
import app.ui.callbacks.ImageFileLoader;
import preview.ViewModelHolder;
import app.room.DatabaseStub;
import app.ui2.ServerClock;
import versions.SdkVersion;

import cn.jzvd.JZMediaSystem;

import com.duobei.android.exoplayer2.SimpleExoPlayer;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.ralnotro.student.Activity.MyCourseActivityListener;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.ralnotro.student.utils.JZMediaExo;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraInterface;
import com.tencent.qcloud.tuikit.tuichat.widget.FaqCardView;

import java.util.ArrayList;
import java.util.Collections;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;
import org.jaltavia.sdk.ui.SdkDebugPanel;

// Runnable whose action is selected by kind and applied to a subject and an argument.
public final class PairArgRunnable implements Runnable {
    public final int kind;
    public final Object subject;
    public final Object argument;

    public PairArgRunnable(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object subject = this.subject;
        Object argument = this.argument;
        switch(kind) {
            case 0:
                VersionedTask task = (VersionedTask)subject;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    task.getClass();
                    throw null;
                }
                break;
            case 1:
                // Kind 1 builds an ImageCaptureException whose message names the use case as not
                // bound to a valid camera. It hands that exception to the camera-view callback
                // reached through the argument.
                androidx.camera.core.f_2 useCase = (androidx.camera.core.f_2)subject;
                androidx.camera.core.f_2.j_2 capturedCallback = (androidx.camera.core.f_2.j_2)argument;
                useCase.getClass();
                ImageCaptureException exception = new ImageCaptureException(4, "Not bound to a valid Camera [" + useCase + "]", (Throwable)null);
                ((CustomCameraView.b_2)((f_2$b)capturedCallback).val$d).a(exception);
                break;
            case 2:
                // Kind 2 pulls the camera-view callback out of the saver's nested callbacks and
                // then runs three independent steps.
                CustomCameraView.b_2 savedCallback = (CustomCameraView.b_2)((f_2$a)((ImageSaver)subject).e).val$a;
                // Each of the three steps re-reads and null-checks its own references, so a
                // cleared reference skips only that step. This first step queues work on
                // PictureThreadUtils only when the SDK check passes and the referenced L0 is a
                // content URI.
                if (savedCallback.b.get() != null && SdkVersion.isSupported() && AutoDisposeHelper.isContentUri(savedCallback.b.get().L0)) {
                    PictureThreadUtils.c(new com.luck.picture.lib.camera.c_2(savedCallback));
                }

                if (savedCallback.f.get() != null && savedCallback.c.get() != null && savedCallback.d.get() != null) {
                    ((ImageFileLoader)savedCallback.f.get()).showImage(savedCallback.c.get(), savedCallback.d.get());
                }

                if (savedCallback.d.get() != null) {
                    savedCallback.d.get().setVisibility(View.VISIBLE);
                }

                if (savedCallback.e.get() != null) {
                    savedCallback.e.get().c();
                }
                break;
            case 3:
                // Kind 3 leaves the switch on both paths, by returning or throwing, so control
                // never falls into case 4.
                DeferrableSurface surface = (DeferrableSurface)subject;
                String stackTrace = (String)argument;
                boolean debugEnabled = DeferrableSurface.e;
                surface.getClass();
                StringBuilder message = new StringBuilder();

                try {
                    surface.d.get();
                    // The shared counter is decremented as an argument of the termination call, so
                    // each successful run lowers it by one before surface.c sees it.
                    surface.c(DeferrableSurface.g.decrementAndGet(), DeferrableSurface.f.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    message.append("Unexpected surface termination for ");
                    message.append(surface);
                    message.append("\nStack Trace:\n");
                    message.append(stackTrace);
                    AppLog.logError("DeferrableSurface", message.toString(), null);
                    synchronized(surface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.b, Integer.valueOf(0)), e);
                    }
                }
            case 4:
                ViewModelHolder holder = (ViewModelHolder)subject;
                SurfaceRequest request = (SurfaceRequest)argument;
                ViewModelHolder.SurfaceRequestHandler handler = holder.requestHandler;
                handler.cancelPending();
                handler.surfaceRequest = request;
                Size resolution = request.a;
                handler.getClass();
                handler.surfaceProvided = false;
                handler.tryToComplete();
                throw null;
            case 5:
                androidx.constraintlayout.motion.widget.ViewTransition transition = (androidx.constraintlayout.motion.widget.ViewTransition)subject;
                View[] views = (View[])argument;
                // Each loop runs only when its id is not -1. For example, p = -1 and q = 7 skips
                // the stamping and clears the tag under key 7 on every view.
                if (transition.p != -1) {
                    int count = views.length;

                    for(int index = 0; index < count; ++index) {
                        View view = views[index];
                        // Every view gets its own System.nanoTime() reading, so the stamps rise
                        // slightly along the array.
                        view.setTag(transition.p, System.nanoTime());
                    }
                }

                if (transition.q != -1) {
                    int count = views.length;

                    for(int index = 0; index < count; ++index) {
                        views[index].setTag(transition.q, (Object)null);
                    }
                }

                return;
            case 6:
                ((DatabaseStub)subject).getClass();
                Collections.emptyList();
                throw null;
            case 7:
                JZMediaSystem.c((MediaPlayer)subject, (HandlerThread)argument);
                return;
            case 8:
                CourseDetailsActivity courseActivity = (CourseDetailsActivity)subject;
                NewCourseDetailBean.DataBean.GoodsBean goods = (NewCourseDetailBean.DataBean.GoodsBean)argument;
                int mode = CourseDetailsActivity.DEFAULT_MODE;
                // Sale status is refreshed only if the activity is neither finishing nor
                // destroyed, still holds this very goods object (compared by identity, not
                // equals), and that goods still has status 0. Any change since the Runnable was
                // posted turns the run into a no-op.
                if (!courseActivity.isFinishing() && !courseActivity.isDestroyed() && courseActivity.goods == goods && courseActivity.goods.getProductStatus() == 0) {
                    NewCourseDetailBean.DataBean.GoodsBean current = courseActivity.goods;
                    // The sell end time is classified against the snapshot projected to
                    // SystemClock.elapsedRealtime(). That clock counts through deep sleep and is
                    // not moved by wall-clock changes. The sales info and then the buy buttons are
                    // redrawn only after the new status is set.
                    current.setProductStatus(ServerClock.classifyTimestamp(current.getSellEndTime(), courseActivity.timeSnapshot.projectedAt(SystemClock.elapsedRealtime())));
                    courseActivity.updateSalesInfo();
                    courseActivity.updateBuyButtons();
                    return;
                }

                return;
            case 9:
                CustomerFaqListActivity faqActivity = (CustomerFaqListActivity)subject;
                View tab = (View)argument;
                // The strip scrolls so the tab sits 10 dp in from its left edge, never below 0. If
                // 10 dp is 30 px, a tab at left 50 scrolls to 20, and one at left 20 scrolls to 0.
                int scrollX = Math.max(0, tab.getLeft() - faqActivity.dpToPx(10.0F));
                faqActivity.tabsScroll.smoothScrollTo(scrollX, 0);
                return;
            case 10:
                MyCourseActivityListener listener = (MyCourseActivityListener)subject;
                Throwable error = (Throwable)argument;
                // The progress dialog closes before the failure toast. The toast joins a fixed
                // prefix with getMessage(), which shows as "null" when the error has no message.
                listener.activity.dismissProgressDialog();
                listener.activity.showToast("操作失败：" + error.getMessage());
                return;
            case 11:
                LuckAdapter luckAdapter = (LuckAdapter)subject;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)argument;
                luckAdapter.getClass();
                int position = viewHolder.getAdapterPosition();
                int height = viewHolder.itemView.getHeight();
                // Only rows from position 3 up to, but not including, the last item qualify, and
                // only with a positive height and view type 3 or 6. NO_POSITION (-1) is excluded
                // by the lower bound.
                if (position >= 3 && position < luckAdapter.getItemCount() - 1 && height > 0 && (luckAdapter.getItemViewType(position) == 3 || luckAdapter.getItemViewType(position) == 6)) {
                    // Heights are stored at position - 3, so position 5 lands at index 2.
                    // SparseIntArray.get returns 0 for a missing key, so a first measurement
                    // always counts as changed.
                    int heightIndex = position - 3;
                    SparseIntArray heights = luckAdapter.itemHeights;
                    int oldHeight = heights.get(heightIndex);
                    // Only a real change updates the default height and rebinds the last item. An
                    // equal height returns without notifying the adapter.
                    if (oldHeight != height) {
                        heights.put(heightIndex, height);
                        luckAdapter.defaultItemHeight = height;
                        luckAdapter.notifyItemChanged(luckAdapter.getItemCount() - 1);
                        return;
                    }
                }

                return;
            case 12:
                JZMediaExo.releasePlayer((SimpleExoPlayer)subject, (HandlerThread)argument);
                return;
            case 13:
                CameraInterface.c((CameraInterface)subject, (CameraInterface.StopRecordCallback)argument);
                return;
            case 14:
                FaqCardView.scrollToTab((FaqCardView)subject, (View)argument);
                return;
            case 15:
                BRTCListenerProxy.forwardNetworkQuality((BRTCListenerProxy)subject, (ArrayList)argument);
                return;
            // Any kind above 15, or any negative kind, removes the debug panel's remote-user card
            // named by the string argument.
            default:
                ((SdkDebugPanel)subject).removeRemoteUserCardItemOnMainThread((String)argument);
        }

    }
}
