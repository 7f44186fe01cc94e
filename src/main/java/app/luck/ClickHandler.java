/*
 * Each click runs one of four actions picked by the action code fixed at construction. Action 0
 * shares a bitmap to the WEIXIN_CIRCLE channel through PosterUtils.shareImage. Action 1 asks the
 * user to confirm deleting a course. Action 2 and every other value pass the click on to static
 * helpers of ImageVideoBrowseAdapter and GroupMemberListProxy. The three Object fields hold
 * different types for each action and are cast in onClick, so a mismatched object causes a
 * ClassCastException only when the click happens.
 */
package app.luck;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import app.daltarex.dispatch.CourseActionHandler;
import app.room.MultiCallbackC;
import app.ui.holder.TaskViewHolder;
import app.ui2.DialogFactory;
import toast.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.adapter.MyCourserListAdapter;
import com.ralnotro.student.modle.MyCourseListBean;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse.ImageVideoBrowseAdapter;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.GroupMemberListProxy;
import com.umeng.socialize.bean.SHARE_MEDIA;

// Click actions of several screens; the action value picks which one runs.
public final class ClickHandler implements View.OnClickListener {

		public final int action;
		/**
		 * The first receiver: the Activity for action 0, the adapter for action 1,
		 * ImageVideoBrowseAdapter for action 2 and GroupMemberListProxy otherwise.
		 */
		public final Object thread;
		public final Object dialog;
		public final Object bitmap;

		@Override
		public void onClick(View v) {
			switch (action) {
				case 0:
					PosterUtils.shareImage((Activity) thread, (Bitmap) bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, (Dialog) dialog);
					return;
				case 1: {
					MyCourserListAdapter adapter = (MyCourserListAdapter) thread;
					MyCourseListBean.CourseItem item = (MyCourseListBean.CourseItem) bitmap;
					TaskViewHolder holder = (TaskViewHolder) dialog;
					if (!adapter.helper.isFastClick(null)) {
						// A getEnableDel() of 0 only shows a toast saying the course cannot be
						// deleted, and no dialog opens.
						if (item.getEnableDel() == 0) {
							ToastUtils.show("该课程不能删除");
						} else {
							MaterialDialog.Builder builder = DialogFactory.createOkCancelDialog(
									adapter.context, "您确定要删除该课程吗？");
							// Both callbacks are set before builder.h() is called.
							builder.v = new CourseActionHandler(adapter, holder, item);
							builder.w = new MultiCallbackC(21);
							builder.h();
						}
					}
					return;
				}
				case 2:
					ImageVideoBrowseAdapter.b((ImageVideoBrowseAdapter) thread,
							(ImageVideoBrowseAdapter.ViewHolder) bitmap, (VideoMessageBean) dialog, v);
					return;
				default:
					GroupMemberListProxy.a((GroupMemberListProxy) thread, (View) bitmap, (GroupProfileBean) dialog, v);
					return;
			}
		}

		/**
		 * The parameter order (thread, action, bitmap, dialog) differs from the field order, so
		 * callers must follow this order.
		 */
		public ClickHandler(Object thread, int action, Object bitmap, Object dialog) {
			this.action = action;
			this.thread = thread;
			this.bitmap = bitmap;
			this.dialog = dialog;
		}
    }
