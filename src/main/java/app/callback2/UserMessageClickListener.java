/*
 * Handles two clicks on the user page, chosen by type: opening the news screen, or editing the
 * profile. Both pass fragment.dataHelper.intercept(null) first. Profile editing requires a bound
 * phone; without one, a dialog whose confirm button, handled by UserMenuListener, opens the
 * phone-binding screen.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.MyMessageActivity;
import com.ralnotro.student.Activity.MyNewsActivity;
import com.ralnotro.student.Fragment.UserFragment;

import app.callbacks2.CallbackRouter;
import app.ui2.DialogFactory;

/**
 * 消息/个人信息类点击监听器，按 type 分发
 */
public final class UserMessageClickListener implements View.OnClickListener {
    private final UserFragment fragment;
    private final int type;

    public UserMessageClickListener(UserFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Type 0 opens the news screen. Any other type goes to profile editing.
        switch (type) {
            case 0:
                // 我的消息
                if (fragment.dataHelper.intercept(null)) {
                    return;
                }
                fragment.startActivity(new Intent(fragment.getActivity(), MyNewsActivity.class));
                break;
            default:
                // 修改个人信息，未绑定手机号时提示去绑定
                if (fragment.dataHelper.intercept(null)) {
                    return;
                }
                // The profile screen opens only when profileData reports a bound phone. Otherwise
                // the user is prompted to bind first.
                if (fragment.profileData.isBinded()) {
                    fragment.startActivity(new Intent(fragment.getActivity(), MyMessageActivity.class));
                } else {
                    MaterialDialog.Builder builder = DialogFactory.createCustomDialog(
                            fragment.getActivity(),
                            "你暂未绑定手机号，无法使用修改头像昵称等功能，绑定后即可修改",
                            "去绑定",
                            "取消");
                    // UserMenuListener's onClick is the dialog callback that launches
                    // BindingPhoneActivity2 with type 2.
                    builder.v = new UserMenuListener(fragment);
                    builder.w = new CallbackRouter(22);
                    builder.h();
                }
                break;
        }
    }
}
