/*
 * Opens a one-to-one TUICore chat screen, optionally carrying a goods card built from the course's
 * goods, and unwraps a Context to a live Activity for callers that start screens. openCourseChat
 * returns without navigating when the id is empty, or when a card is needed but the goods are not
 * loaded.
 */
package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralnotro.student.modle.NewCourseDetailBean;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGoodsCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public final class ChatLauncher {
    public static void openCourseChat(String chatId, NewCourseDetailBean.DataBean.GoodsBean goods) {
        String id = !TextUtils.isEmpty("") ? "" : chatId;
        if (TextUtils.isEmpty(id)) return;
        // The card is attached only for ids that TUIChatUtils does not report as legacy
        // customer-service users; those chats open with no goods data.
        boolean sendCard = !TUIChatUtils.isLegacyCustomerServiceUser(id);
        // A card needs loaded goods with a positive id; otherwise a toast is shown and no chat
        // opens, so createPayload below never sees null goods.
        if (sendCard && (goods == null || goods.getGoodId() <= 0L)) {
            ToastUtil.toastShortMessage("课程信息未加载完成，请稍后重试");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", "");
        bundle.putInt("chatType", 1);

        if (sendCard) {
            bundle.putString(
                    "customer_service_goods_card",
                    CustomGoodsCardMessageBean.createPayload(
                            goods.getGoodsName(),
                            String.valueOf(goods.getGoodId()),
                            goods.getCurrentPrice()));
        }
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }
    
    public static Activity findActivity(android.content.Context context) {
        // Walks down the ContextWrapper chain until it reaches an Activity or a non-wrapper; the
        // self-reference check stops a wrapper whose base is itself from looping forever.
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            android.content.Context base = ((android.content.ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        android.app.Activity activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        // A finishing or destroyed Activity is returned as null, so callers never start screens
        // from it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

}
