package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.Activity.AddressActivity;
import com.ralnotro.student.Activity.AgreementSelectionActivity;
import com.ralnotro.student.Activity.ArticleDetailsActivity;
import com.ralnotro.student.Activity.CommonProblemActivity;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.GroupBuyInfoCallback;
import com.ralnotro.student.Activity.GrouppurchaseActivity;
import com.ralnotro.student.Activity.SelectPicDanimicActivity;
import com.ralnotro.student.netUrl.ImageRequests;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import app.callback2.WechatInfoCallback;
import app.dialog.AgreementSelectDialog;
import app.dispatch2.MultiViewClickListener;
import app.listeners.BaseErrorViewActivity;

/**
 * One click source per instance: kind picks the branch and fixes the type of target.
 * 17 saves the address, 18 asks about the re-study agreement, 19 sends the article comment,
 * 20 retries a failed page, 23 says there is no wrong answer, 24 contacts the service (联系 of
 * the common problems), 26 opens the group-buy invitation, 27 closes the download screen, 28 picks
 * the permit photo, 29 searches the handouts.
 */
public final class BackClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17:
                AddressActivity.saveAddress((AddressActivity) target);
                break;
            case 18: {
                AgreementSelectionActivity activity = (AgreementSelectionActivity) target;
                AgreementSelectDialog dialog = new AgreementSelectDialog(activity);
                dialog.okView.setOnClickListener(new MultiViewClickListener(3, activity, dialog));
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
                break;
            }
            case 19:
                ArticleDetailsActivity.submitComment((ArticleDetailsActivity) target);
                break;
            case 20:
                ((BaseErrorViewActivity) target).onRetry();
                break;
            case 23:
                Toast.makeText((Activity) target, "暂无错题", Toast.LENGTH_SHORT).show();
                break;
            case 24: {
                // 联系 of the common problems: asks the service contact as the user tab's 联系客服
                // does; a WeChat contact (type "1") opens its card, any other the IM chat.
                CommonProblemActivity activity = (CommonProblemActivity) target;
                ((GetRequest) ImageRequests.get("https://api.eduapp.example/api/coriander/student/services/route",
                        new HttpParams()).tag(activity)).execute(new WechatInfoCallback(activity));
                break;
            }
            case 26: {
                CourseDetailsActivity activity = ((GroupBuyInfoCallback) target).activity;
                Intent intent = new Intent(activity, GrouppurchaseActivity.class);
                intent.putExtra("groupPurchaseNum", activity.goods.getGroupPurchaseNum());
                intent.putExtra("groupPurchaseCount", activity.goods.getGroupPurchaseCount());
                intent.putExtra("money", activity.goods.getCurrentPrice());
                intent.putExtra("groupPurchasePrice", activity.goods.getGroupPurchasePrice());
                intent.putExtra("courseName", activity.goods.getGoodsName());
                intent.putExtra("url", activity.goods.getGroupPurchaseShareUrl());
                activity.startActivity(intent);
                break;
            }
            case 27:
                ((CourseDowloadActivity) target).finish();
                break;
            case 28: {
                // The photo screen answers with result code 1001, which uploads the picture.
                Activity activity = (Activity) target;
                activity.startActivityForResult(new Intent(activity, SelectPicDanimicActivity.class), 1001);
                break;
            }
            case 29:
                ((DataDownloadActivity) target).searchHandouts();
                break;
            default:
                Log.w("BackClickAction", "no branch for kind " + kind + " of " + target);
                break;
        }
    }
}
