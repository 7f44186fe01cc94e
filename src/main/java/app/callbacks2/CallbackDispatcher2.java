/*
 * Routes callbacks from many unrelated listener interfaces to one stored target object, using an
 * integer kind fixed at construction to choose the call when one interface method serves several
 * targets. Each listener method casts the target, and usually the argument, to the type its branch
 * expects and forwards to a method on it, often a static helper that takes the target as its first
 * argument. In methods with a switch, every kind not listed falls to the default branch, so kind
 * and target must be paired as that branch expects or the cast throws ClassCastException. Several
 * methods ignore kind and always assume one target type.
 */
package app.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.room.RoomDatabase;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.bjyrtcengine.BJYRtcEngine;
import com.baijiayun.bjyrtcengine.BRTCAdapter;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.widgets.HorseLampView;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorAdapter;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.baijiayun.livebase.widgets.view.photoview.OnViewDragEndListener;
import com.baijiayun.livebase.widgets.view.photoview.OnViewTapListener;
import com.baijiayun.livebase.widgets.view.photoview.PhotoViewAttacher;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPAttentionAlertModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.chatresponse.LPResChatKickOutModel;
import com.baijiayun.livecore.models.roomresponse.LPResH5PlayModeChangeModel;
import com.baijiayun.livecore.ppt.smallblackboard.SmallBlackboardView;
import com.baijiayun.livecore.ppt.whiteboard.WhiteboardView;
import com.baijiayun.livecore.ppt.whiteboard.animppt.LPAnimPPTReceivePresenter;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.playback.ppt.animppt.LPAnimPPTView;
import com.baijiayun.videoplayer.subtitle.OnCubChangeListener;
import com.baijiayun.videoplayer.ui.component.ControllerComponent;
import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.ComponentContainer;
import com.google.gson.JsonObject;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.luck.picture.lib.camera.CustomCameraView;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.AgreementRevisited2Activity;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import app.contact.functional.DataConsumer;
import app.contact.functional.DialogDismissHandler;
import app.ui.callbacks.ClickCallback;
import app.permission.PermissionCallback;
import app.ui2.GalleryImageSaver;
import app.listeners.LogoutCallback;
import tasks.TaskCallback;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Shared implementation of several callbacks; {@code kind} selects which target call a callback runs.
 */
public final class CallbackDispatcher2 implements TaskCallback, BJYRtcEngine.BJYVideoCanvas.onVideoRenderModeChangedListener, DataConsumer,
		ScreenMirrorAdapter.ItemClickListener, OnViewDragEndListener, OnViewTapListener, DialogDismissHandler,
		PhotoViewAttacher.FlingFinishListener, OnLoopListener, OnCubChangeListener, ClickCallback, MaterialDialog.SingleButtonCallback,
		PermissionCallback {

	/**
	 * Selects the branch in the methods that switch on it; it is set once in the constructor and
	 * never changed.
	 */
	public final int kind;
	/**
	 * Receiver of every forwarded call; its runtime type must match the cast in whichever method
	 * is invoked for the given kind.
	 */
	public final Object target;

	public CallbackDispatcher2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean test(Object obj) {
		// Kind 13 passes an H5 play-mode change model to the presenter; every other kind is
		// treated as an attention-alert model for the toolbox view model, and the helper's boolean
		// becomes the test result.
		switch (this.kind) {
		case 13:
			return LPAnimPPTReceivePresenter.e((LPAnimPPTReceivePresenter) this.target, (LPResH5PlayModeChangeModel) obj);
		default:
			return LPToolBoxViewModel.c((LPToolBoxViewModel) this.target, (LPAttentionAlertModel) obj);
		}
	}

	@Override
	public final void onClick() {
		// Ignores kind: the callback is read from the camera view's field on each click, so a
		// value set or cleared later is honoured, and a null field makes the click a no-op.
		ClickCallback callback = (ClickCallback) ((CustomCameraView) this.target).d;
		if (callback != null) {
			callback.onClick();
		}
	}

	@Override
	public final void accept(Object obj) {
		// Each case casts obj to the payload type its target expects; for example, kind 20 unboxes
		// an Integer playing time for the controller, and an unlisted kind such as 5 lands in the
		// default cache-clear branch.
		switch (this.kind) {
		case 4:
			((HorseLampView) this.target).rollSecondMarqueeTape((Boolean) obj);
			return;
		case 7:
			LiveRoomImpl.b((LiveRoomImpl) this.target, (LPError) obj);
			return;
		case 8:
			com.baijiayun.livecore.f_2.b((com.baijiayun.livecore.f_2) this.target, (LPResChatKickOutModel) obj);
			return;
		case 9:
			com.baijiayun.livecore.j_2.c_2.b((com.baijiayun.livecore.j_2.c_2) this.target, (JsonObject) obj);
			return;
		case 10:
			com.baijiayun.livecore.j_2.e_2.b((com.baijiayun.livecore.j_2.e_2) this.target, (Throwable) obj);
			return;
		case 15:
			LPPlayerBase.e((LPPlayerBase) this.target, (LPMediaModel) obj);
			return;
		case 16:
			PPTView.a((PPTView) this.target, (List) obj);
			return;
		case 17:
			LPAnimPPTView.k((LPAnimPPTView) this.target, (Long) obj);
			return;
		case 19:
			com.baijiayun.videoplayer.c0_2.f((com.baijiayun.videoplayer.c0_2) this.target, (LPJsonModel) obj);
			return;
		case 20:
			ControllerComponent.showPlayingTime((ControllerComponent) this.target, (Integer) obj);
			return;
		case 25:
			com.baijiayun.videoplayer.w0_2.g((com.baijiayun.videoplayer.w0_2) this.target, (ResponseBody) obj);
			return;
		default:
			com.baijiayun.videoplayer.z_2.c((com.baijiayun.videoplayer.z_2) this.target, (LPMockClearCacheModel) obj);
			return;
		}
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.kind) {
		// Kind 0 ignores obj and returns the target itself as a CameraX instance.
		case 0:
			return (CameraX) this.target;
		// Any other kind opens a transaction on the target database as a side effect and yields
		// null.
		default:
			((RoomDatabase) this.target).beginTransaction();
			return null;
		}
	}

	/**
	 * Confirms the account cancellation and sends the cancellation request.
	 */
	@Override
	public final void onClick(MaterialDialog dialog, DialogAction action) {
		AdWebViewActivity activity = (AdWebViewActivity) this.target;
		// The dialog is closed before the POST is queued; the activity serves as the request tag
		// and as both arguments to the logout callback.
		dialog.dismiss();
		((PostRequest) new LoggedPostRequest("https://api.studyapp.example/api/graft/user/cancellation", "").tag(activity))
				.execute(new LogoutCallback(activity, activity));
	}

	@Override
	public final void onRenderModeChanged(BJYRtcEngine.BJYVideoCanvas videoCanvas, BJYRtcCommon.BJYRtcRenderMode mode) {
		// Ignores kind and passes canvas and mode unchanged to the adapter's helper.
		BRTCAdapter.a((BRTCAdapter) this.target, videoCanvas, mode);
	}

	@Override
	public final void onItemClick(LelinkServiceInfo info, int position) {
		ScreenMirrorDialog dialog = (ScreenMirrorDialog) this.target;
		// Only devices speaking the Zenleren protocol start mirroring; others get a toast.
		if (info.i().contains("Zenleren")) {
			dialog.startMirror(info);
		} else {
			// The toast uses the dialog's context, and nothing here closes the dialog after a
			// rejected device.
			ToastCompat.showToast(dialog.getContext(), "不支持乐联协议");
		}
	}

	@Override
	public final void onDragEnd(float x, float y) {
		// Kind 6 passes the drag-end coordinates to a static helper; all other kinds call the
		// whiteboard view's own onDragEnd with the same x and y.
		switch (this.kind) {
		case 6:
			com.baijiayun.livecore.b_2.a((com.baijiayun.livecore.b_2) this.target, x, y);
			return;
		default:
			((WhiteboardView) this.target).onDragEnd(x, y);
			return;
		}
	}

	@Override
	public final void onViewTap(View view, float x, float y) {
		// Ignores kind; the view and tap coordinates go straight to the blackboard view's helper.
		SmallBlackboardView.a((SmallBlackboardView) this.target, view, x, y);
	}

	@Override
	public final void onFlingFinished(float velocityX, float velocityY) {
		// Fling velocities are forwarded unchanged, whatever the kind.
		com.baijiayun.videoplayer.a_2.a((com.baijiayun.videoplayer.a_2) this.target, velocityX, velocityY);
	}

	@Override
	public final void onEach(IComponent component) {
		// Kind 21 treats the target as a MotionEvent and hands it with each component to the event
		// dispatcher; other kinds treat the target as the component container.
		switch (this.kind) {
		case 21:
			EventDispatcher.j((MotionEvent) this.target, component);
			return;
		default:
			ComponentContainer.a((ComponentContainer) this.target, component);
			return;
		}
	}

	/**
	 * Saves the QR code image to the gallery, or asks to wait while it is still being rendered.
	 */
	@Override
	public final void onPermissionsDenied(List permissions) {
		AgreementRevisited2Activity activity = (AgreementRevisited2Activity) this.target;
		// Ignores the permissions list; the null check on the bitmap decides between saving it
		// with a confirmation toast and showing a different toast without saving.
		if (activity.qrBitmap != null) {
			GalleryImageSaver.saveToGallery(activity.getApplicationContext(), activity.qrBitmap);
			activity.showToast("\u4e8c\u7ef4\u7801\u5df2\u4fdd\u5b58\u81f3\u624b\u673a\u76f8\u518c");
		} else {
			activity.showToast("\u6b63\u5728\u6e32\u67d3\u4e2d,\u8bf7\u7a0d\u7b49");
		}
	}

	@Override
	public final void onCubChange(List list) {
		// Kind 22 sends the list to the playback container, and any other kind sends it to the
		// video view.
		switch (this.kind) {
		case 22:
			BJYPlaybackContainer.d((BJYPlaybackContainer) this.target, list);
			return;
		default:
			BJYVideoView.f((BJYVideoView) this.target, list);
			return;
		}
	}
}
