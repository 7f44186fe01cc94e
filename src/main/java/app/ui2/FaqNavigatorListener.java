/*
 * Handles FAQ card taps by starting the FAQ list or detail screen from the Activity behind the
 * given Context. It does nothing when ChatLauncher.findActivity finds no live Activity.
 */
package app.ui2;

import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;

public final class FaqNavigatorListener implements FaqCardNavigator.Listener {
    @Override
    public final void openAll(android.content.Context context, long tagId) {
        android.app.Activity activity = ChatLauncher.findActivity(context);
        if (activity == null) return;
        android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.CustomerFaqListActivity.class);
        // tagId is passed on unchecked, while openQuestion drops a zero or negative faqId.
        intent.putExtra("faq_selected_tag_id", tagId);
        activity.startActivity(intent);
    }

    @Override
    public final void openQuestion(android.content.Context context, long faqId, java.lang.String title) {
        android.app.Activity activity = ChatLauncher.findActivity(context);
        if (activity == null || faqId <= 0) return;
        android.content.Intent intent = new android.content.Intent(activity, com.ralnotro.student.Activity.CustomerFaqDetailActivity.class);
        intent.putExtra("faq_id", faqId);
        intent.putExtra("faq_title", title);
        activity.startActivity(intent);
    }
}
