/*
 * Click handler for several controls on the course detail screen, with the action picked by the
 * index given to the constructor. Index 0 opens a web page, 1 opens student evaluations, 2 shows a
 * bottom sheet of promotional gifts, and any other value starts a group purchase. Every branch
 * first asks the activity's tracker whether the click is too fast and does nothing if it is. All
 * branches read course data from the activity's goods object, so that object must be loaded before
 * a click arrives.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseStudentEvaluateActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.CourseGiftAdapter;
import com.ralnotro.student.modle.NewCourseDetailBean;

import java.util.List;

import app.callbacks.CallbackDispatcher;

public final class CourseDetailClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick. Values other than 0, 1 and 2 all take the group-purchase
     * path.
     */
    public final int index;
    public final CourseDetailsActivity activity;

    public CourseDetailClickListener(CourseDetailsActivity activity, int flag) {
        this.index = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0: {
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                if (!activity.tracker.isFastClick(null)) {
                    // The URL depends on goods.isExist(): true uses the treasure URL and false the
                    // other one. The page is opened with type "1" passed as a string extra.
                    String url = activity.goods.isExist() ? activity.goods.getTreasureUrl() : activity.goods.getTreasureNotUrl();
                    android.content.Intent intent = new android.content.Intent(activity, AdWebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", "1");
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                if (!activity.tracker.isFastClick(null)) {
                    android.content.Intent intent = new android.content.Intent(activity, CourseStudentEvaluateActivity.class);
                    intent.putExtra("courseId", activity.courseId);
                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                if (!activity.tracker.isFastClick(null)) {
                    // The sheet appears only when the gift list is non-null and non-empty;
                    // otherwise the tap has no visible effect.
                    if (activity.goods.getPromGiftList() != null && activity.goods.getPromGiftList().size() > 0) {
                        List<NewCourseDetailBean.DataBean.GoodsBean.PromGiftListBean> promGiftList = activity.goods.getPromGiftList();
                        Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_gift_list, null);
                        RecyclerView rv = inflate.findViewById(R.id.rv_list_item);
                        // The close icon id comes from the live-core library's R class. The
                        // dialog_gift_list layout must contain a view with that id, or
                        // findViewById returns null and this line throws.
                        inflate.findViewById(com.baijiayun.livecore.R.id.iv_close).setOnClickListener(new DismissClickListener(dialog, 0));
                        rv.setLayoutManager(new LinearLayoutManager(activity));
                        CourseGiftAdapter adapter = new CourseGiftAdapter(promGiftList);
                        // The item click callback is built with selector 3, the activity and the
                        // same gift list that feeds the adapter, so item positions match list
                        // indices.
                        adapter.setOnItemClickListener(new CallbackDispatcher(3, activity, promGiftList));
                        rv.setAdapter(adapter);
                        dialog.setContentView(inflate);
                        // Layout params are read only after setContentView has attached the
                        // inflated root. The width is then set to the screen width in pixels so
                        // the sheet spans the display.
                        ViewGroup.LayoutParams params = inflate.getLayoutParams();
                        params.width = activity.getResources().getDisplayMetrics().widthPixels;
                        inflate.setLayoutParams(params);
                        Window window = dialog.getWindow();
                        // Bottom gravity together with the bottom dialog animation style makes the
                        // dialog slide in as a sheet, and a touch outside it cancels it.
                        window.setGravity(Gravity.BOTTOM);
                        dialog.setCanceledOnTouchOutside(true);
                        window.setWindowAnimations(R.style.myBottomDialog_Animation);
                        dialog.show();
                    }
                }
                break;
            }
            default: {
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                if (!activity.tracker.isFastClick(null)) {
                    activity.trackBuyClick("我要开团");
                    // The buy intent is built from the group-purchase price. isGroup is put after
                    // applyBuyExtras, so it stays true even if that call writes the same key.
                    android.content.Intent intent = activity.createBuyIntent(activity.goods.getGroupPurchasePrice());
                    intent.putExtra("groupPurchase", true);
                    intent.putExtra("ascQQGroupJoinKeys", activity.goods.getAndroidKey());
                    activity.applyBuyExtras(intent);
                    intent.putExtra("isGroup", true);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
