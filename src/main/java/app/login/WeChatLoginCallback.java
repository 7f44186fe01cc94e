/*
 * Processes the reply to an OAuth login. On code 200 it clears saved preferences except the guide
 * flags and stores the session, the user profile and the default address. It then registers
 * sessionId and userId as common HTTP headers. Finally it routes on two facts: whether the account
 * is bound, and whether its exam type and period are set. Other codes toast the server message and
 * record a failed login.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.login.OauthBindActivity;
import com.ralnotro.student.Activity.login.OauthLoginActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;

import apimodel.CodeMsgResponse;

import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import net.jalvovia.HttpManager;
import callback.JsonCallback;
import app.ui2.CommonUtils;
import util.LogUtil2;
import text.StringUtils2;

import java.util.HashSet;

public final class WeChatLoginCallback extends JsonCallback {

    public final OauthLoginActivity activity;
    /**
     * oauthType is fixed by the constructor and reused for logging, for the oauthType preference
     * and as an extra for the bind screen.
     */
    public final String oauthType;

    public WeChatLoginCallback(OauthLoginActivity activity) {
        this.activity = activity;
        this.oauthType = "WEIXIN";
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.activity.showLoadingDialog();
    }

    @Override
    public final void onError(HttpResult<String> result) {
        this.activity.dismissLoadingDialog();
        // A null or empty response message skips both the toast and the failure event; only the
        // loading dialog closes.
        if (result.getResponseMessage() != null && !"".equals(result.getResponseMessage())) {
            Toast.makeText(this.activity, result.getResponseMessage(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(result.getResponseMessage(), "微信登录");
        }
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // 获取response
        String json = result.data;

        // 关闭等待框
        this.activity.dismissLoadingDialog();

        // 请求成功时执行
        String json2 = result.data;
        // The body is parsed twice: first as CodeMsgResponse to read the code, then as UserBean
        // for the login data. json and json2 both hold result.data, and the loading dialog is
        // already closed on every branch below.
        Gson gson = new Gson();

        // An empty body makes Gson return null, and with no code and no message the method then
        // does nothing further.
        CodeMsgResponse commonResponse = gson.fromJson(json2, CodeMsgResponse.class);
        // 比对json字符串中code是否为200
        if (commonResponse != null && commonResponse.getCode() == 200) {// 请求成功
            // The three guide flags are read, with a default of true, before the store is cleared
            // and are written back afterward. They are the only earlier values this code restores,
            // and firstTimeUseNew is forced to false.
            boolean isGuideNew = CommonUtils.getBoolean("isGuideNew", true);
            boolean needGuideQuestionBank = CommonUtils.getBoolean("needGuideQuestionBank", true);
            boolean needGuideCourse = CommonUtils.getBoolean("needGuideCourse", true);
            PrefsStore.getInstance().clear();
            PrefsStore.getInstance().putBoolean("isGuideNew", isGuideNew);
            PrefsStore.getInstance().putBoolean("needGuideQuestionBank", needGuideQuestionBank);
            PrefsStore.getInstance().putBoolean("needGuideCourse", needGuideCourse);
            PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);

            UserBean commonResponseOauth = gson.fromJson(json, UserBean.class);

            // With code 200 but no data, preferences stay cleared apart from the guide flags, no
            // headers are set and no screen opens.
            if (commonResponseOauth != null && commonResponseOauth.getData() != null) {
                // The login event and the OAuth type are recorded before any profile data is
                // checked.
                EventTracker.trackLogin("微信登录");
                LogUtil2.saveOauthType(oauthType);
                String sessionId = commonResponseOauth.getData().getSessionId();
                boolean binded = commonResponseOauth.getData().isBinded();
                // 用户id
                String userId = commonResponseOauth.getData().getUserId();

                PrefsStore.getInstance().putString("sessionId", sessionId);
                PrefsStore.getInstance().putString("userId", userId);
                // registerType "0" marks an OAuth login; MergeAccountClickListener turns any value
                // other than "1" into way 1.
                PrefsStore.getInstance().putString("registerType",
                        "0");
                PrefsStore.getInstance().putBoolean("binded", binded);

                // sessionId and userId become common headers on the HttpManager singleton, whose
                // application is set to the AppContext instance before the headers are added.
                HttpHeaders headers = new HttpHeaders();
                headers.put("sessionId", sessionId);
                headers.put("userId", userId);
                HttpManager httpManager = HttpManager.InstanceHolder.instance;
                httpManager.application = AppContext.getInstance();
                httpManager.addCommonHeaders(headers);

                // Without userInfo, only the session values above are stored, and the else branch
                // further down sends the user to subject choice.
                if (commonResponseOauth.getData().getUserInfo() != null) {
                    UserInfoBean userInfo = commonResponseOauth.getData().getUserInfo();
                    // Values joined with "" are turned into text, and a null field becomes the
                    // text "null"; for example, a null examCityId is stored as "null".
                    PrefsStore.getInstance().putString("age", userInfo.getAge() + "");
                    PrefsStore.getInstance().putString("avatar", userInfo.getAvatar());
                    PrefsStore.getInstance().putString("examCity", userInfo.getExamCity());
                    PrefsStore.getInstance().putString("examCityId", userInfo.getExamCityId() + "");
                    PrefsStore.getInstance().putString("examProvince", userInfo.getExamProvince());
                    PrefsStore.getInstance().putString("examProvinceId", userInfo.getExamProvinceId() + "");
                    PrefsStore.getInstance().putString("examPeriod", userInfo.getExamPeriod());
                    PrefsStore.getInstance().putString("examPeriodId", userInfo.getExamPeriodId() + "");
                    PrefsStore.getInstance().putString("examType", userInfo.getExamType());
                    PrefsStore.getInstance().putString("examTypeId", userInfo.getExamTypeId() + "");
                    PrefsStore.getInstance().putString("expressCity", userInfo.getExpressCity());
                    PrefsStore.getInstance().putString("expressCountry", userInfo.getExpressCountry());
                    PrefsStore.getInstance().putString("expressDetailPlace", userInfo.getExpressDetailPlace());
                    PrefsStore.getInstance().putString("expressProvince", userInfo.getExpressProvince());
                    PrefsStore.getInstance().putString("gender", userInfo.getGender() + "");
                    PrefsStore.getInstance().putString("nickname", userInfo.getNickname());
                    PrefsStore.getInstance().putString("realname", userInfo.getRealname());
                    // The telephone key takes the login phone, while contactPhone holds the
                    // separate contact number.
                    PrefsStore.getInstance().putString("telephone", userInfo.getLoginPhone());
                    PrefsStore.getInstance().putString("detailPlace", userInfo.getDetailPlace());
                    PrefsStore.getInstance().putString("contactPhone", userInfo.getContactPhone());
                    PrefsStore.getInstance().putString("consignee", userInfo.getConsignee());
                    PrefsStore.getInstance().putString("oauthType", oauthType);
                    // paperType is stored as an int, unlike the string fields around it.
                    PrefsStore.getInstance().putInt("paperType", userInfo.getPaperTypeNum());
                    PrefsStore.getInstance().putString("subjectId", userInfo.getSubjectId());
                    PrefsStore.getInstance().putString("user_id_light", userInfo.getUid());

                    // The default address is read only when userInfo is present; without it, no
                    // receiver keys are written.
                    if (commonResponseOauth.getData().getDefaultAddress() != null) {
                        DefaultAddress defaultAddress = commonResponseOauth.getData().getDefaultAddress();

                        String receiverProvinceName = defaultAddress.getReceiverProvinceName();
                        String receiverCityName = defaultAddress.getReceiverCityName();
                        String receiverCountyName = defaultAddress.getReceiverCountyName();
                        String receiverStreetName = defaultAddress.getReceiverAddress();
                        String region;
                        // For these four province names the city is left out, and province and
                        // county are joined by StringUtils2.join. Otherwise all three parts are
                        // joined with single spaces, so P, C and D give "P C D".
                        if ("北京市".equals(receiverProvinceName) || "上海市".equals(receiverProvinceName) || "天津市".equals(receiverProvinceName) || "重庆市".equals(receiverProvinceName)
                        ) {
                            region = StringUtils2.join(receiverProvinceName, " ", receiverCountyName);
                        } else {
                            region = receiverProvinceName + " " + receiverCityName + " " + receiverCountyName;
                        }
                        // receiverAddress is the region, a space and the street line, for example
                        // "P C D S"; a null part of the plain concatenation appears as "null".
                        PrefsStore.getInstance().putString("receiverAddress", region + " " + receiverStreetName);
                        // The key is spelled reveiverName, and readers must use this exact
                        // spelling.
                        PrefsStore.getInstance().putString("reveiverName", defaultAddress.getReveiverName());
                        PrefsStore.getInstance().putString("receiverPhone", defaultAddress.getReceiverPhone());
                        PrefsStore.getInstance().putInt("userAddressId", defaultAddress.getUserAddressId());

                    }

                    HashSet<String> set = new HashSet<>();
                    // 考试类型标签
                    set.add("exam_type_" + userInfo.getExamTypeId());
                    // 考试等级标签
                    set.add("exam_level_" + userInfo.getExamPeriodId());
                    // 省标签
                    set.add("province_" + userInfo.getExamProvinceId());
                    // 地区标签
                    set.add("district_" + userInfo.getExamCityId());
                    // 设备类型标签
                    set.add("device_type_1");

                    // A bound account with a non-empty exam period id and a non-empty exam type id
                    // goes to the main screen through enterMainWithSession. A bound account
                    // missing either one goes to subject choice.
                    if (commonResponseOauth.getData().isBinded()) {
                        // 已绑定
                        if (!userInfo.getExamPeriodId().equals("") && !userInfo.getExamTypeId().equals("")) {
                            // 已绑定 已设置考试类型和考试等级: 主页
                            activity.enterMainWithSession();
                        } else {
                            // 已绑定 未设置考试类型和考试等级: 选择科目页面
                            if (commonResponseOauth.getData().isNewUser()) {
                                // For new users the OAuth type is logged and a user id saved: the
                                // userInfo uid when it is non-empty, otherwise the top-level
                                // userId.
                                LogUtil2.saveNewUserOauthType(oauthType);
                                if (commonResponseOauth.getData().getUserInfo().getUid().equals("")) {
                                    LogUtil2.saveUserId(commonResponseOauth.getData().getUserId());
                                } else {
                                    LogUtil2.saveUserId(commonResponseOauth.getData().getUserInfo().getUid());
                                }
                            }
                            // Subject choice opens with type 0, then this activity and every
                            // activity on ActivityStack are finished.
                            Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                            intent.putExtra("type", 0);
                            activity.startActivity(intent);

                            activity.finish();
                            ActivityStack.getInstance().finishAllActivities();
                        }
                    } else {
                        // 未绑定
                        if (commonResponseOauth.getData().isNewUser()) {
                            // Unbound new users get the same logging as bound ones: the OAuth type
                            // first, then the uid or the top-level userId.
                            LogUtil2.saveNewUserOauthType(oauthType);
                            if (commonResponseOauth.getData().getUserInfo().getUid().equals("")) {
                                LogUtil2.saveUserId(commonResponseOauth.getData().getUserId());
                            } else {
                                LogUtil2.saveUserId(commonResponseOauth.getData().getUserInfo().getUid());
                            }
                        }
                        // Both cases open OauthBindActivity with the same extras except newUser.
                        // newUser is false when exam period and type are both set and true
                        // otherwise.
                        if (!userInfo.getExamPeriodId().equals("") && !userInfo.getExamTypeId().equals("")) {
                            // 未绑定 已设置考试类型和考试等级: 绑定页面
                            Intent intent = new Intent(activity, OauthBindActivity.class);
                            intent.putExtra("lastPage", "OauthLoginActivity");
                            intent.putExtra("type", 0);
                            intent.putExtra("oauthType", oauthType);
                            intent.putExtra("newUser", false);
                            activity.startActivity(intent);
                        } else {
                            // 未绑定 未设置考试类型和考试等级: 绑定页面
                            Intent intent = new Intent(activity, OauthBindActivity.class);
                            intent.putExtra("lastPage", "OauthLoginActivity");
                            intent.putExtra("type", 0);
                            intent.putExtra("oauthType", oauthType);
                            intent.putExtra("newUser", true);
                            activity.startActivity(intent);
                        }

                        // The JVerification one-click login page is dismissed and the activity
                        // stack finished. Unlike the bound branches, this branch does not call
                        // finish() on this activity itself.
                        JVerificationInterface.dismissLoginAuthActivity();
                        ActivityStack.getInstance().finishAllActivities();
                    }
                } else {
                    // New users without userInfo still have their OAuth type logged; subject
                    // choice then opens as in the bound branch.
                    if (commonResponseOauth.getData().isNewUser()) {
                        LogUtil2.saveNewUserOauthType(oauthType);
                        // 无用户信息时只有userId可用
                        LogUtil2.saveUserId(commonResponseOauth.getData().getUserId());
                    }
                    Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);

                    activity.finish();
                    ActivityStack.getInstance().finishAllActivities();
                }
            }
        } else if (commonResponse != null) {
            // Non-200 replies toast the server message and record a failed login under the same
            // label that onError uses.
            Toast.makeText(activity.getApplicationContext(), commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(commonResponse.getMsg(), "微信登录");
        }
    }
}
