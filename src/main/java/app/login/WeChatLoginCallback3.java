/*
 * Handles the server reply to a WeChat login request, with a progress dialog shown from the start
 * of the request until the reply arrives. On a 200 code it clears PrefsStore but keeps three guide
 * flags. It then stores the session, user ID, binding state, cached profile and default address,
 * and installs the session as common HTTP headers on the shared HttpManager. After that it routes
 * the user. With no profile, or a bound account missing exam period or type, it goes to subject
 * choice. A bound account with exam data goes to MainActivity, and an unbound account goes to
 * phone binding. Other codes and non-empty network error messages appear as a toast and are
 * recorded as login failures.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Activity.login.WeChatLoginActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;

import app.ui2.CommonUtils;
import apimodel.CodeMsgResponse;
import app.logging.LogHelper;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import util.LogUtil2;
import net.jalvovia.HttpManager;
import text.StringUtils2;
import callback.JsonCallback;

import java.util.HashSet;
import java.util.Set;

public final class WeChatLoginCallback3 extends JsonCallback {

    public final WeChatLoginActivity activity;
    public final String oauthType;

    public WeChatLoginCallback3(WeChatLoginActivity activity, String oauthType) {
        this.activity = activity;
        this.oauthType = oauthType;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // The dialog is dismissed before any parsing, so it closes on every outcome, including a
        // null or malformed reply.
        activity.dismissProgressDialog();
        final String strResult = response.data;
        final Gson gson = new Gson();

        CodeMsgResponse codeMsgResponse = gson.fromJson(strResult, CodeMsgResponse.class);
        if (codeMsgResponse != null && codeMsgResponse.getCode() == 200) {

            // These flags are read with a default of true before the clear below and written back
            // afterwards, so re-logging in does not reset them. firstTimeUseNew is always stored
            // as false.
            boolean boolean1 = CommonUtils.getBoolean("isGuideNew", true);
            boolean boolean2 = CommonUtils.getBoolean("needGuideQuestionBank", true);
            boolean boolean3 = CommonUtils.getBoolean("needGuideCourse", true);
            PrefsStore.getInstance().clear();

            PrefsStore.getInstance().putBoolean("isGuideNew", boolean1);
            PrefsStore.getInstance().putBoolean("needGuideQuestionBank", boolean2);
            PrefsStore.getInstance().putBoolean("needGuideCourse", boolean3);
            PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);

            // The same JSON is parsed again into the full user model. Nothing further happens when
            // its data part is absent, even though the code was 200.
            final UserBean userBean = gson.fromJson(strResult, UserBean.class);
            if (userBean != null && userBean.getData() != null) {
                // Every WeChat login records registerType as "0".
                String registerType = "0";

                EventTracker.trackLogin("微信登录");

                LogUtil2.saveLoginOauthType(oauthType);
                final String sessionId = userBean.getData().getSessionId();
                final boolean binded = userBean.getData().isBinded();
                final String userId = userBean.getData().getUserId();

                PrefsStore.getInstance().putString("sessionId", sessionId);
                PrefsStore.getInstance().putString("userId", userId);
                PrefsStore.getInstance().putString("registerType", registerType);
                PrefsStore.getInstance().putBoolean("binded", binded);

                // sessionId and userId are attached as common headers, so later requests through
                // the HttpManager singleton carry the new session. The application is set on the
                // manager before the headers are added.
                HttpHeaders headers = new HttpHeaders();
                headers.put("sessionId", sessionId);
                headers.put("userId", userId);

                HttpManager httpManager = HttpManager.InstanceHolder.instance;
                httpManager.application = AppContext.getInstance();
                httpManager.addCommonHeaders(headers);

                // 缓存用户信息到本地
                if (userBean.getData().getUserInfo() != null) {
                    UserInfoBean userInfoBean = userBean.getData().getUserInfo();

                    // The numeric fields are turned into strings by appending "". paperType is the
                    // only value stored as an int.
                    PrefsStore.getInstance().putString("age", userInfoBean.getAge() + "");
                    PrefsStore.getInstance().putString("avatar", userInfoBean.getAvatar());
                    PrefsStore.getInstance().putString("examCity", userInfoBean.getExamCity());
                    PrefsStore.getInstance().putString("examCityId", userInfoBean.getExamCityId() + "");
                    PrefsStore.getInstance().putString("examProvince", userInfoBean.getExamProvince());
                    PrefsStore.getInstance().putString("examProvinceId", userInfoBean.getExamProvinceId() + "");
                    PrefsStore.getInstance().putString("examPeriod", userInfoBean.getExamPeriod());
                    PrefsStore.getInstance().putString("examPeriodId", userInfoBean.getExamPeriodId() + "");
                    PrefsStore.getInstance().putString("examType", userInfoBean.getExamType());
                    PrefsStore.getInstance().putString("examTypeId", userInfoBean.getExamTypeId() + "");
                    PrefsStore.getInstance().putString("expressCity", userInfoBean.getExpressCity());
                    PrefsStore.getInstance().putString("expressCountry", userInfoBean.getExpressCountry());
                    PrefsStore.getInstance().putString("expressDetailPlace", userInfoBean.getExpressDetailPlace());
                    PrefsStore.getInstance().putString("expressProvince", userInfoBean.getExpressProvince());
                    PrefsStore.getInstance().putString("gender", userInfoBean.getGender() + "");
                    PrefsStore.getInstance().putString("nickname", userInfoBean.getNickname());
                    PrefsStore.getInstance().putString("realname", userInfoBean.getRealname());
                    PrefsStore.getInstance().putString("telephone", userInfoBean.getLoginPhone());
                    PrefsStore.getInstance().putString("detailPlace", userInfoBean.getDetailPlace());
                    PrefsStore.getInstance().putString("contactPhone", userInfoBean.getContactPhone());
                    PrefsStore.getInstance().putString("consignee", userInfoBean.getConsignee());
                    // oauthType is stored here only when a profile exists. The LogUtil2 call above
                    // records it either way.
                    PrefsStore.getInstance().putString("oauthType", oauthType);
                    PrefsStore.getInstance().putInt("paperType", userInfoBean.getPaperTypeNum());
                    PrefsStore.getInstance().putString("subjectId", userInfoBean.getSubjectId());

                    PrefsStore.getInstance().putString("user_id_light", userInfoBean.getUid());

                    //本地保存当前用户的默认收货地址
                    if (userBean.getData().getDefaultAddress() != null) {
                        DefaultAddress defaultAddress = userBean.getData().getDefaultAddress();
                        String defaultAddressProvinceName = defaultAddress.getReceiverProvinceName();
                        String defaultAddressCityName = defaultAddress.getReceiverCityName();
                        String defaultAddressCountyName = defaultAddress.getReceiverCountyName();
                        String detailAddress = defaultAddress.getReceiverAddress();

                        String address = "";
                        // For the four municipalities, the city part is left out and the province
                        // and county are joined with a space before the detail. For example, 上海市
                        // with county 浦东新区 and detail X gives "上海市 浦东新区 X". Other provinces use
                        // all four parts separated by spaces.
                        if ("北京市".equals(defaultAddressProvinceName) || "上海市".equals(defaultAddressProvinceName) || "天津市".equals(defaultAddressProvinceName) || "重庆市".equals(defaultAddressProvinceName)) {
                            address = StringUtils2.join(defaultAddressProvinceName, " ", defaultAddressCountyName) + " " + detailAddress;
                        } else {
                            address = defaultAddressProvinceName + " " + defaultAddressCityName + " " + defaultAddressCountyName + " " + detailAddress;
                        }

                        PrefsStore.getInstance().putString("receiverAddress", address);
                        PrefsStore.getInstance().putString("reveiverName", defaultAddress.getReveiverName());
                        PrefsStore.getInstance().putString("receiverPhone", defaultAddress.getReceiverPhone());
                        PrefsStore.getInstance().putInt("userAddressId", defaultAddress.getUserAddressId());
                    }

                    Set<String> tags = new HashSet<>();
                    tags.add("exam_type_" + userInfoBean.getExamTypeId());
                    tags.add("exam_level_" + userInfoBean.getExamPeriodId());
                    tags.add("province_" + userInfoBean.getExamProvinceId());
                    tags.add("district_" + userInfoBean.getExamCityId());
                    tags.add("device_type_1");

                    //用户已绑定手机
                    if (userBean.getData().isBinded()) {
                        // An empty exam period ID or exam type ID means the profile setup is
                        // unfinished, so the user must pick subjects first.
                        if (userInfoBean.getExamPeriodId().equals("") || userInfoBean.getExamTypeId().equals("")) {
                            //新用户时记录 oauthType 和用户 ID
                            if (userBean.getData().isNewUser()) {
                                LogUtil2.saveNewUserOauthType(oauthType);
                                if (userBean.getData().getUserInfo().getUid().equals("")) {
                                    LogUtil2.saveUserId(userBean.getData().getUserId());
                                } else {
                                    LogUtil2.saveUserId(userBean.getData().getUserInfo().getUid());
                                }
                            }

                            // type 0 is passed to the subject screen. This activity and every
                            // activity in ActivityStack are finished, so the back key cannot
                            // return to login.
                            Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                            intent.putExtra("type", 0);
                            activity.startActivity(intent);
                            activity.finish();
                            ActivityStack.getInstance().finishAllActivities();

                        } else {
                            //标记进入APP
                            String sessionId1 = LogHelper.resolveString("sessionId", "");
                            String userId1 = LogHelper.resolveString("userId", "");

                            HttpHeaders headers1 = new HttpHeaders();
                            headers1.put("sessionId", sessionId1);
                            headers1.put("userId", userId1);

                            HttpManager m21 = HttpManager.InstanceHolder.instance;
                            m21.application = AppContext.getInstance();
                            m21.addCommonHeaders(headers1);

                            // Tracked activities and then all stacked activities are finished
                            // before MainActivity starts, and this activity finishes last.
                            ActivityStack.getInstance().finishTrackedActivities();
                            ActivityStack.getInstance().finishAllActivities();
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        }
                    } else {
                        //新用户时记录 oauthType 和用户 ID
                        if (userBean.getData().isNewUser()) {
                            LogUtil2.saveNewUserOauthType(oauthType);
                            if (userBean.getData().getUserInfo().getUid().equals("")) {
                                LogUtil2.saveUserId(userBean.getData().getUserId());
                            } else {
                                LogUtil2.saveUserId(userBean.getData().getUserInfo().getUid());
                            }
                        }

                        // Both cases open phone binding with type 0 and the oauthType. newUser is
                        // true only when the exam period or type is empty. This activity is not
                        // finished, so it stays beneath the binding screen.
                        if (userInfoBean.getExamPeriodId().equals("") || userInfoBean.getExamTypeId().equals("")) {
                            Intent intent = new Intent(activity, BindingPhoneActivity.class);
                            intent.putExtra("oauthType", oauthType);
                            intent.putExtra("type", 0);
                            intent.putExtra("newUser", true);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, BindingPhoneActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("oauthType", oauthType);
                            intent.putExtra("newUser", false);
                            activity.startActivity(intent);
                        }

                        // The JVerification login authorization page is closed once the binding
                        // screen has been started.
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                } else {
                    //新用户时记录 oauthType 和用户 ID
                    if (userBean.getData().isNewUser()) {
                        LogUtil2.saveNewUserOauthType(oauthType);
                        LogUtil2.saveUserId(userBean.getData().getUserId());
                    }

                    Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);
                    activity.finish();
                    ActivityStack.getInstance().finishAllActivities();
                }
            }
        } else if (codeMsgResponse != null) {
            Toast.makeText(activity.getApplicationContext(), codeMsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(codeMsgResponse.getMsg(),"微信登录");
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        activity.dismissProgressDialog();
        // A null or empty error message only closes the dialog, with no toast and no failure
        // event.
        if (response.getResponseMessage() != null && !"".equals(response.getResponseMessage())) {
            Toast.makeText(activity.getApplicationContext(), response.getResponseMessage(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(response.getResponseMessage(),"微信登录");
        }
    }
}
