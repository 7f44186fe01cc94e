package app.dispatch2;

import android.util.Log;
import android.view.View;

import ui.listeners.ActionClickListener;

/**
 * Click source of a screen. With (target, kind) the branches are those of
 * ui.listeners.ActionClickListener; with (kind, target, arg) the kinds below are known here (6 the
 * QR save's permission prompt, 11 the reminder picker's 完成, 12 a folder lesson's play area, 19 a
 * teacher story card, 22 a queue row's pay button, 23 an answer card's cell), and other kinds are
 * only logged.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final View.OnClickListener delegate;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = null;
        this.delegate = new ActionClickListener(target, kind);
    }

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.delegate = null;
    }

    @Override
    public void onClick(View view) {
        if (delegate != null) {
            delegate.onClick(view);
        } else if (kind == 6) {
            // 确定 of the storage prompt before saving the agreement's QR code: asks for storage;
            // granted saves the code (CallbackDispatcher2, whose answer reads no kind), denied
            // offers the settings (ListenerDispatcher 2), as the WeChat card's save does.
            com.ralnotro.student.Activity.AgreementRevisited2Activity activity = (com.ralnotro.student.Activity.AgreementRevisited2Activity) target;
            com.yanzhenjie.permission.a_2 request = app.permission.PermissionUtils.newPermissionRequest(activity);
            request.b = app.permission.PermissionConstants.STORAGE_PERMISSIONS;
            request.c = new app.callbacks2.CallbackDispatcher2(activity, kind);
            request.d = new app.listener3.ListenerDispatcher(activity, 2);
            request.d();
            ((app.dialog.PermissionDialog) arg).dismiss();
        } else if (kind == 11) {
            // 完成 of the reminder picker when no reminder is set: sets it, as 设置 does.
            new app.listener2.SwitchClickListener(8, target, arg).onClick(view);
        } else if (kind == 12) {
            // The play area of a folder lesson in my course's tree, as the row itself does.
            ((com.ralnotro.student.Activity.MyCourseActivity) target).onFolderLessonClick((com.ralnotro.student.Activity.MyCourseActivity.FolderLessonRef) arg);
        } else if (kind == 19) {
            // A teacher story card (TeacherStoryAdapter): the story goes to the card's listener;
            // with none, the tap does nothing.
            if (target != null) {
                ((app.adapter.StoryAdapter.OnStoryClickListener) target)
                        .onStoryClick((com.ralnotro.student.modle.luck.LuckStory) arg);
            }
        } else if (kind == 22) {
            // 去支付 of a job queue row (MyJobQueueAdapter): the queue screen's primary action.
            com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter adapter = (com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter) target;
            ((com.ralnotro.student.Activity.ListenerRouter) adapter.activity).onQueueAction((app.jobs.OrderResponse.Order) arg, true);
        } else if (kind == 23) {
            // The cell around a number of the answer card: goes to that question, as the number does.
            new app.listener2.SwitchClickListener(16, target, arg).onClick(view);
        } else {
            Log.w("ClickDispatcher", "no branch for kind " + kind + " of " + target);
        }
    }
}
