/*
 * Plays two roles for the user page. As a dialog button callback, it opens the phone-binding
 * screen with type 2 and the stored oauthType. As a menu item listener, it reads the clicked
 * item's title and opens the matching screen, starts a request, or shows the exam dialog. Every
 * menu click first passes fragment.dataHelper.intercept(null), and a true result cancels it.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.CouponActivity;
import com.ralnotro.student.Activity.HelpAndFeedbackActivity;
import com.ralnotro.student.Activity.HomeworkListActivity;
import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.ralnotro.student.Activity.LogisticsActivity;
import com.ralnotro.student.Activity.NoviceGuideActivity;
import com.ralnotro.student.Activity.OffCourseListActivity;
import com.ralnotro.student.Activity.PersonalOrderActivity;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.Activity.SupplementaryFeeActivity;
import com.ralnotro.student.Activity.VideoCollectionActivity;
import com.ralnotro.student.Activity.WrongQuestionBookActivity;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.txIM.ConversationListActivity;

import app.logging.LogHelper;
import app.ui2.PrefsStore;

/**
 * 菜单点击监听器
 */
public final class UserMenuListener implements BaseQuickAdapter.OnItemClickListener, MaterialDialog.SingleButtonCallback {
    private final UserFragment fragment;

    public UserMenuListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PrefsStore.getInstance().getClass();
        // When no oauthType is stored, an empty string is passed as the extra.
        String oauthType = PrefsStore.getString("oauthType", "");
        Intent intent = new Intent(fragment.getActivity(), BindingPhoneActivity2.class);
        intent.putExtra("type", 2);
        intent.putExtra("oauthType", oauthType);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This check runs before the title is read, so an intercepted click never reaches any
        // case.
        if (fragment.dataHelper.intercept(null)) {
            return;
        }

        // Dispatch uses the exact title text. A title that matches no case does nothing.
        switch (fragment.menuItems.get(position).getTitle()) {
            case "我的排队":
                fragment.startActivity(new Intent(fragment.getActivity(), MyJobQueueActivity.class));
                break;
            case "新人必读":
                fragment.startActivity(new Intent(fragment.getActivity(), NoviceGuideActivity.class));
                PrefsStore.getInstance().getClass();
                // The stored flag is cleared after the guide is launched, so later reads see
                // false.
                PrefsStore.putBoolean("showNewUserNeedKnowNewIcon", false);
                break;
            // 优惠券
            case "优惠券":
                fragment.startActivity(new Intent(fragment.getActivity(), CouponActivity.class));
                break;
            case "视频收藏":
                fragment.startActivity(new Intent(fragment.getActivity(), VideoCollectionActivity.class));
                break;
            case "我的下载":
                fragment.startActivity(new Intent(fragment.getActivity(), OffCourseListActivity.class));
                break;
            case "观看记录":
                // 观看记录
                fragment.startActivity(new Intent(fragment.getActivity(), RecordActivity.class));
                break;
            case "我的订单":
                // 我的订单
                fragment.startActivity(new Intent(fragment.getActivity(), PersonalOrderActivity.class));
                break;
            // 联系客服
            case "联系客服":
                ((GetRequest) ImageRequests.get("https://api.eduapp.example/api/coriander/student/services/route",
                        new HttpParams()).tag(fragment)).execute(new WechatInfoCallback(fragment, fragment.getActivity()));
                // The request is tagged with the fragment, and WechatInfoCallback handles its
                // reply.
                break;
            case "邀请好友":
                // 邀请好友
                fragment.startActivity(new Intent(fragment.getActivity(), InvitFriendsForMoneyActivity.class));
                break;
            // 帮助与反馈
            case "帮助与反馈":
                fragment.startActivity(new Intent(fragment.getActivity(), HelpAndFeedbackActivity.class));
                break;
            // 兑换中心 — 打开广告 WebView 展示兑换页面
            case "兑换中心":
                // The redeem page opens in AdWebViewActivity with a fixed URL, type "1" and the
                // two title extras.
                Intent intent2 = new Intent(fragment.getActivity(), AdWebViewActivity.class);
                intent2.putExtra("url", "https://pare.eduapp.example/openCourse");
                intent2.putExtra("type", "1");
                intent2.putExtra("title", "兑换中心");
                intent2.putExtra("redeemTitle", "兑换码");
                fragment.startActivity(intent2);
                break;
            // 物流信息
            case "物流信息":
                fragment.startActivity(new Intent(fragment.getActivity(), LogisticsActivity.class));
                break;
            // 班会题库
            case "班会题库":
                fragment.startActivity(new Intent(fragment.getActivity(), WrongQuestionBookActivity.class));
                break;
            // 班级群
            case "班级群":
                fragment.startActivity(new Intent(fragment.getActivity(), ConversationListActivity.class));
                break;
            // 作业批改
            case "作业批改":
                fragment.startActivity(new Intent(fragment.getActivity(), HomeworkListActivity.class));
                break;
            // 考试目标：本地没有科目名时先请求服务器
            case "考试目标":
                String subjectName = LogHelper.resolveString("subjectName", "");
                // With no stored subject name, the exam endpoint is requested and
                // UserSubjectCallback handles the reply. Otherwise the dialog opens right away
                // with the stored name.
                if (subjectName.isEmpty()) {
                    ((GetRequest) ImageRequests.get("https://api.eduapp.example/api/graft/user/exam",
                            new HttpParams()).tag(fragment)).execute(new UserSubjectCallback(fragment));
                } else {
                    fragment.showExamInfoDialog(subjectName);
                }
                break;
            // 我的补费
            case "我的补费":
                fragment.startActivity(new Intent(fragment.getActivity(), SupplementaryFeeActivity.class));
                break;
        }
    }
}
