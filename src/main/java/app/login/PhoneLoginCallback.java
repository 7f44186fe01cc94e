/*
 * Handles the reply to the phone-number verification-code login request and drives the
 * LoginActivity from it. onStart shows a progress dialog, and onError hides it. onSuccess parses
 * the body first as a code/message envelope and, only on code 200, parses it again as a full user
 * record. It then resets the preference store (keeping three guide flags), saves the session and
 * profile, and attaches sessionId and userId as common HTTP headers. Finally it sends the user
 * either to subject selection or through saveSessionAndEnter, and dismisses the dialog after its
 * branches finish.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;

import apimodel.CodeMsgResponse;
import callback.JsonCallback;
import app.ui2.CommonUtils;
import net.jalvovia.HttpManager;
import util.LogUtil2;
import app.viewmodel.ActivityStack;
import app.net.response.HttpResult;
import text.StringUtils2;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;

import java.util.HashSet;

public final class PhoneLoginCallback extends JsonCallback {
    /**
     * The activity that started the request; its phoneNumber is saved as the user name, and its
     * dialog and navigation methods are called from here.
     */
    public final LoginActivity loginActivity;

    public PhoneLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onError(HttpResult<String> httpResult) {
        loginActivity.dismissProgressDialog();
        if (null != httpResult.getMessage() && !"".equals(httpResult.getMessage())) {
            Toast.makeText(loginActivity.getApplicationContext(), httpResult.getMessage(), Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(httpResult.getMessage(), "手机获取验证码登录");
        }
    }

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        String registerResponseData = httpResult.data;
        int NO_MESSAGE = LoginActivity.NO_MESSAGE;
        Gson gson = new Gson();
        CodeMsgResponse codeMsgResponse = null;
        // A malformed body is only logged. codeMsgResponse stays null, so the failure branch below
        // runs and shows no toast.
        try {
            codeMsgResponse = gson.fromJson(registerResponseData, CodeMsgResponse.class);
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }
        // This is the failure path when parsing failed or the code is not 200. A message is shown
        // and tracked only if an envelope was actually parsed.
        if (codeMsgResponse == null || codeMsgResponse.getCode() != 200) {
            if (codeMsgResponse != null) {
                Toast.makeText(loginActivity.getApplicationContext(), codeMsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
                EventTracker.trackLoginFailure(codeMsgResponse.getMsg(), "手机获取验证码登录");
            }
        } else {
            // The three guide flags are read (defaulting to true) before PrefsStore is cleared and
            // written back to it afterwards. This keeps them across the wipe, while
            // firstTimeUseNew is forced to false.
            boolean isGuideNew = CommonUtils.getBoolean("isGuideNew", true);
            boolean needGuideQuestionBank = CommonUtils.getBoolean("needGuideQuestionBank", true);
            boolean needGuideCourse = CommonUtils.getBoolean("needGuideCourse", true);
            PrefsStore.getInstance().clear();
            PrefsStore.getInstance().putBoolean("isGuideNew", isGuideNew);
            PrefsStore.getInstance().putBoolean("needGuideQuestionBank", needGuideQuestionBank);
            PrefsStore.getInstance().putBoolean("needGuideCourse", needGuideCourse);
            PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);
            // If the user record or its data is null, nothing beyond the guide flags is stored and
            // no navigation happens; only the dialog is dismissed at the end.
            UserBean userBean = gson.fromJson(registerResponseData, UserBean.class);
            if (userBean != null && userBean.getData() != null) {
                EventTracker.trackLogin("手机获取验证码登录");
                String sessionId = userBean.getData().getSessionId();
                String userId = userBean.getData().getUserId();
                PrefsStore.getInstance().putString("userName", this.loginActivity.phoneNumber);
                PrefsStore.getInstance().putString("sessionId", sessionId);
                PrefsStore.getInstance().putString("userId", userId);
                // registerType "1" marks this login route in the store, next to the phone number
                // saved as userName.
                PrefsStore.getInstance().putString("registerType", "1");

                // Both ids go into a HttpHeaders object that is handed to the shared HttpManager
                // instance through addCommonHeaders. Its application field is set to the
                // AppContext instance first.
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("sessionId", sessionId);
                httpHeaders.put("userId", userId);

                HttpManager httpManager = HttpManager.InstanceHolder.instance;
                httpManager.application = AppContext.getInstance();

                httpManager.addCommonHeaders(httpHeaders);

                // Without userInfo, none of the profile fields are saved, and the else branch at
                // the end goes straight to subject selection.
                if (userBean.getData().getUserInfo() != null) {
                    UserInfoBean userInfo = userBean.getData().getUserInfo();
                    // Numeric fields are turned into strings with + "", so an age of 25 is stored
                    // as "25".
                    PrefsStore.getInstance().putString("age", userInfo.getAge() + "");
                    PrefsStore.getInstance().putString("avatar", userInfo.getAvatar());
                    PrefsStore.getInstance().putString("examCity", userInfo.getExamCity());
                    PrefsStore.getInstance().putString("examCityId", userInfo.getExamCityId() + "");
                    PrefsStore.getInstance().putString("examProvince", userInfo.getExamProvince());
                    PrefsStore.getInstance().putString("examProvinceId", userInfo.getExamProvinceId() + "");
                    // examPeriodId is always stored as "1" and examPeriod as empty, whatever the
                    // server returned for them.
                    PrefsStore.getInstance().putString("examPeriodId", "1");
                    PrefsStore.getInstance().putString("examPeriod", "");
                    PrefsStore.getInstance().putString("examType", userInfo.getExamType());
                    PrefsStore.getInstance().putString("examTypeId", userInfo.getExamTypeId() + "");
                    PrefsStore.getInstance().putString("expressCity", userInfo.getExpressCity());
                    PrefsStore.getInstance().putString("expressCountry", userInfo.getExpressCountry());
                    PrefsStore.getInstance().putString("expressDetailPlace", userInfo.getExpressDetailPlace());
                    PrefsStore.getInstance().putString("expressProvince", userInfo.getExpressProvince());
                    PrefsStore.getInstance().putString("gender", userInfo.getGender() + "");
                    PrefsStore.getInstance().putString("nickname", userInfo.getNickname());
                    PrefsStore.getInstance().putString("realname", userInfo.getRealname());
                    PrefsStore.getInstance().putString("telephone", userInfo.getLoginPhone());
                    PrefsStore.getInstance().putString("detailPlace", userInfo.getDetailPlace());
                    PrefsStore.getInstance().putString("contactPhone", userInfo.getContactPhone());
                    PrefsStore.getInstance().putString("consignee", userInfo.getConsignee());

                    // oauthType holds the login phone number, the same value as userName.
                    PrefsStore.getInstance().putString("oauthType", this.loginActivity.phoneNumber);
                    PrefsStore.getInstance().putInt("paperType", userInfo.getPaperTypeNum());
                    PrefsStore.getInstance().putString("subjectId", userInfo.getSubjectId());
                    PrefsStore.getInstance().putString("user_id_light", userInfo.getUid());
                    // The default address is optional. Without it, none of the receiver keys are
                    // written, and since the store was cleared above, any earlier values are gone.
                    if (userBean.getData().getDefaultAddress() != null) {
                        DefaultAddress defaultAddress = userBean.getData().getDefaultAddress();
                        String receiverProvinceName = defaultAddress.getReceiverProvinceName();//省
                        String receiverCityName = defaultAddress.getReceiverCityName();//市
                        String receiverCountyName = defaultAddress.getReceiverCountyName();//区
                        String receiverAddress = defaultAddress.getReceiverAddress();//详细地址
                        String regionText;
                        // For these four municipalities the city name is left out. Province P,
                        // county D and address A give "P D A"; any other province gives "P C D A"
                        // with city C included.
                        if ("北京市".equals(receiverProvinceName) || "上海市".equals(receiverProvinceName) || "天津市".equals(receiverProvinceName) ||
                                "重庆市".equals(receiverProvinceName)) {
                            regionText = StringUtils2.concat(receiverProvinceName, " ", receiverCountyName);
                        } else {
                            regionText = receiverProvinceName + " " + receiverCityName + " " + receiverCountyName;
                        }

                        PrefsStore.getInstance().putString("receiverAddress", regionText + " " + receiverAddress);
                        PrefsStore.getInstance().putString("reveiverName", defaultAddress.getReveiverName());
                        PrefsStore.getInstance().putString("receiverPhone", defaultAddress.getReceiverPhone());
                        PrefsStore.getInstance().putInt("userAddressId", defaultAddress.getUserAddressId());
                        /*收货地址*/
                    }


                    // Tag strings are built from the profile ids. For example, exam type id 3
                    // gives "exam_type_3" and city id 12 gives "district_12"; the device type is
                    // always 1.
                    HashSet hashSet = new HashSet();
                    hashSet.add("exam_type_" + userInfo.getExamTypeId());
                    hashSet.add("exam_level_" + userInfo.getExamPeriodId());
                    hashSet.add("province_" + userInfo.getExamProvinceId());
                    hashSet.add("district_" + userInfo.getExamCityId());
                    hashSet.add("device_type_" + 1);

                    // An empty exam period id or exam type id counts as an incomplete profile and
                    // leads to subject selection. Otherwise the activity's saveSessionAndEnter
                    // finishes the login.
                    if (userInfo.getExamPeriodId().equals("") || userInfo.getExamTypeId().equals("")) {
                        boolean isNewUser = userBean.getData().isNewUser();

                        // New users get the newUserCourse flag and are reported by uid. If the uid
                        // is empty, the top-level userId is used instead.
                        if (isNewUser) {
                            PrefsStore.getInstance().putBoolean("newUserCourse", true);
                            if (userBean.getData().getUserInfo().getUid().equals("")) {
                                LogUtil2.reportNewUser(userBean.getData().getUserId());
                            } else {
                                LogUtil2.reportNewUser(userBean.getData().getUserInfo().getUid());
                            }
                        }
                        // Opens ChoiceOfSubjectsActivity2 with type 0, closes this login screen,
                        // then asks ActivityStack to finish all tracked activities.
                        Intent intent = new Intent(this.loginActivity, ChoiceOfSubjectsActivity2.class);
                        intent.putExtra("type", 0);
                        this.loginActivity.startActivity(intent);
                        this.loginActivity.finish();
                        ActivityStack.getInstance().finishAllActivities();
                    } else {
                        this.loginActivity.saveSessionAndEnter();
                    }
                } else {
                    Intent intent = new Intent(this.loginActivity, ChoiceOfSubjectsActivity2.class);
                    intent.putExtra("type", 0);
                    this.loginActivity.startActivity(intent);
                    this.loginActivity.finish();
                    ActivityStack.getInstance().finishAllActivities();
                }
            }
        }

        // Runs after the success path and after both failure cases, so the dialog opened in
        // onStart is closed on every parsed outcome.
        this.loginActivity.dismissProgressDialog();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        this.loginActivity.showProgressDialog();
    }
}
