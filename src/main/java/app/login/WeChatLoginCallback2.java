/*
 * Handles the HTTP response of a WeChat (OAuth) login started from LoginActivity: onStart shows a
 * loading indicator, onError toasts and tracks any non-empty server message, and onSuccess parses
 * the JSON body. On a 200 code it resets the preference store while keeping three onboarding
 * flags, stores the session and profile, and adds session headers to the shared HttpManager. It
 * then routes the user to subject selection, to OauthBindActivity, or into the app, based on the
 * bound flag and whether exam type and period are filled. Both onError and onSuccess hide the
 * loading indicator.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.OauthBindActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;

import apimodel.CodeMsgResponse;

import app.net.response.HttpResult;

import net.jalvovia.HttpManager;

import app.ui2.EventTracker;
import app.ui2.PrefsStore;

import app.viewmodel.ActivityStack;

import app.ui2.CommonUtils;

import util.LogUtil2;

import text.StringUtils2;

import java.util.HashSet;
import java.util.Set;

import callback.JsonCallback;

public final class WeChatLoginCallback2 extends JsonCallback {
    /**
     * Screen that started the request; it is the Context for toasts and intents and owns the
     * loading indicator.
     */
    public final LoginActivity loginActivity;
    /**
     * Provider label passed to the analytics login and register calls, stored in preferences and
     * forwarded to OauthBindActivity.
     */
    public final String oauthType;

    @Override
    public final void onError(HttpResult<String> response) {
        String errorMsg = response.getResponseMessage();
        this.loginActivity.dismissLoading();
        if (errorMsg != null) {
            if (!"".equals(errorMsg)) {
                Toast.makeText(this.loginActivity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                // Failures are tracked under the same label that trackLogin uses on success.
                EventTracker.trackLoginFailure(errorMsg, "微信登录");
            }
        }
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        this.loginActivity.showLoading();
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        int NO_MESSAGE;
        String s = response.data;
        NO_MESSAGE = LoginActivity.NO_MESSAGE;

        Intent intent_choose_subjects;
        // One Gson instance parses the same body twice: first as a code/message envelope, then as
        // the full UserBean.
        Gson gson = new Gson();
        CodeMsgResponse codeMsgResponse = null;
        // Malformed JSON leaves codeMsgResponse null; the exception is only printed and the code
        // falls into the failure branch.
        try {
            codeMsgResponse = gson.fromJson(s, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A null envelope shows nothing, while a parsed body with a code other than 200, e.g. 500,
        // toasts and tracks its msg.
        if (codeMsgResponse == null || codeMsgResponse.getCode() != 200) {
            if (codeMsgResponse != null) {
                String err = codeMsgResponse.getMsg();
                Toast.makeText(this.loginActivity.getApplicationContext(), err, Toast.LENGTH_SHORT)
                        .show();
                EventTracker.trackLoginFailure(err, "微信登录");
            }
        } else {
            // The three onboarding flags are read first, defaulting to true, and written back
            // after the clear so the reset keeps their values.
            boolean isGuideNew = CommonUtils.getBoolean("isGuideNew", true);
            boolean needGuideQuestionBank = CommonUtils.getBoolean("needGuideQuestionBank", true);
            boolean needGuideCourse = CommonUtils.getBoolean("needGuideCourse", true);

            // Removes every value stored for an earlier session before the new user's data is
            // written.
            PrefsStore.getInstance().clear();
            PrefsStore.getInstance().putBoolean("isGuideNew", isGuideNew);
            PrefsStore.getInstance().putBoolean("needGuideQuestionBank", needGuideQuestionBank);
            PrefsStore.getInstance().putBoolean("needGuideCourse", needGuideCourse);
            PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);



            // Second parse of the same body; a null user or null data skips all storage and
            // navigation, leaving only the dismissLoading at the end.
            UserBean user = gson.fromJson(s, UserBean.class);
            if (!(user == null || user.getData() == null)) {
                EventTracker.trackLogin("微信登录");
                LogUtil2.onLogin(this.oauthType);
                String sessionId = user.getData().getSessionId();
                boolean isBinded = user.getData().isBinded();
                String isUid = user.getData().getUserId();
                // Session id, user id and bound flag are stored even when the user info block is
                // missing.
                PrefsStore.getInstance().putString("sessionId", sessionId);
                PrefsStore.getInstance().putString("userId", isUid);
                PrefsStore.getInstance().putString("registerType", "0");
                PrefsStore.getInstance().putBoolean("binded", isBinded);

                // The session and user ids become common headers on the HttpManager singleton,
                // after its application is set to the AppContext instance.
                HttpHeaders headers = new HttpHeaders();
                headers.put("sessionId", sessionId);
                headers.put("userId", isUid);
                HttpManager httpManager = HttpManager.InstanceHolder.instance;
                httpManager.application = AppContext.getInstance();
                httpManager.addCommonHeaders(headers);


                if (user.getData().getUserInfo() != null) {
                    UserInfoBean userInfo = user.getData().getUserInfo();
                    // Values that are not strings are turned into text by appending an empty
                    // string, e.g. 18 becomes "18".
                    PrefsStore.getInstance().putString("age", userInfo.getAge() + "");
                    PrefsStore.getInstance().putString("avatar", userInfo.getAvatar());
                    PrefsStore.getInstance().putString("examCity", userInfo.getExamCity());
                    PrefsStore.getInstance().putString("examCityId", userInfo.getExamCityId() +
                            "");
                    PrefsStore.getInstance().putString("examProvince",
                            userInfo.getExamProvince());
                    PrefsStore.getInstance().putString("examProvinceId",
                            userInfo.getExamProvinceId() + "");
                    PrefsStore.getInstance().putString("examPeriod",
                            userInfo.getExamPeriod());
                    PrefsStore.getInstance().putString("examPeriodId",
                            userInfo.getExamPeriodId() + "");
                    PrefsStore.getInstance().putString("examType", userInfo.getExamType());
                    PrefsStore.getInstance().putString("examTypeId", userInfo.getExamTypeId() +
                            "");
                    PrefsStore.getInstance().putString("expressCity",
                            userInfo.getExpressCity());
                    PrefsStore.getInstance().putString("expressCountry",
                            userInfo.getExpressCountry());
                    PrefsStore.getInstance().putString("expressDetailPlace",
                            userInfo.getExpressDetailPlace());
                    PrefsStore.getInstance().putString("expressProvince",
                            userInfo.getExpressProvince());
                    PrefsStore.getInstance().putString("gender", userInfo.getGender() + "");
                    PrefsStore.getInstance().putString("nickname", userInfo.getNickname());
                    PrefsStore.getInstance().putString("realname", userInfo.getRealname());
                    // The login phone is stored under the key telephone, next to the separate
                    // contact phone.
                    PrefsStore.getInstance().putString("telephone", userInfo.getLoginPhone());
                    PrefsStore.getInstance().putString("detailPlace", userInfo.getDetailPlace());
                    PrefsStore.getInstance().putString("contactPhone",
                            userInfo.getContactPhone());
                    PrefsStore.getInstance().putString("consignee", userInfo.getConsignee());
                    PrefsStore.getInstance().putString("oauthType", this.oauthType);
                    // paperType is stored as an int, unlike the other profile fields, so it must
                    // be read back as an int.
                    PrefsStore.getInstance().putInt("paperType", userInfo.getPaperTypeNum());
                    PrefsStore.getInstance().putString("subjectId", userInfo.getSubjectId());
                    PrefsStore.getInstance().putString("user_id_light", userInfo.getUid());
                    // The formatted address and recipient details are stored only when a default
                    // address is present; otherwise these keys stay cleared.
                    if (user.getData().getDefaultAddress() != null) {
                        DefaultAddress defaultAddress = user.getData().getDefaultAddress();
                        String province = defaultAddress.getReceiverProvinceName();
                        String city = defaultAddress.getReceiverCityName();
                        String district = defaultAddress.getReceiverCountyName();
                        String address = defaultAddress.getReceiverAddress();
                        String division;
                        // Municipalities have no separate city level
                        if ("北京市".equals(province) || "上海市".equals(province) || "天津市"
                                .equals(province) || "重庆市".equals(province)) {
                            // Only for those four, the city name is dropped, e.g. 上海市 with
                            // district 浦东新区 gives "上海市 浦东新区"; other provinces join province, city
                            // and district with single spaces.
                            division = StringUtils2.concat(province, " ", district);
                        } else {
                            division = province + " " + city + " " + district;
                        }
                        // The street address follows the division after one more space.
                        PrefsStore.getInstance().putString("receiverAddress",
                                division + " " + address);
                        PrefsStore.getInstance().putString("reveiverName",
                                defaultAddress.getReveiverName());
                        PrefsStore.getInstance().putString("receiverPhone",
                                defaultAddress.getReceiverPhone());
                        PrefsStore.getInstance().putInt("userAddressId",
                                defaultAddress.getUserAddressId());
                    }
                    // Tags come from the exam type, period, province and city ids, e.g. exam type
                    // id 3 gives "exam_type_3"; the device type is always 1.
                    Set<String> tag = new HashSet<>();
                    tag.add("exam_type_" + userInfo.getExamTypeId());
                    tag.add("exam_level_" + userInfo.getExamPeriodId());
                    tag.add("province_" + userInfo.getExamProvinceId());
                    tag.add("district_" + userInfo.getExamCityId());
                    tag.add("device_type_" + 1);
                    // A bound account goes to subject selection when its profile is incomplete and
                    // into the app otherwise; an unbound account always goes to OauthBindActivity.
                    if (user.getData().isBinded()) {
                        // Either field being empty is enough to treat the profile as incomplete.
                        if (userInfo.getExamPeriodId().equals("") ||
                                userInfo.getExamTypeId().equals("")) {
                            // New users are reported as registrations, with the analytics id taken
                            // from the profile uid or, when that uid is empty, the top-level user
                            // id.
                            if (user.getData().isNewUser()) {
                                LogUtil2.onRegister(this.oauthType);
                                if (user.getData().getUserInfo().getUid().equals("")) {
                                    LogUtil2.setUserId(user.getData().getUserId());
                                } else {
                                    LogUtil2.setUserId(user.getData().getUserInfo().getUid());
                                }
                            }
                            // 需要重新补全个人资料
                            String val1 = "type";
                            // Subject selection opens with type 0; this screen then finishes and
                            // ActivityStack closes all the activities it tracks.
                            intent_choose_subjects = new Intent(this.loginActivity,
                                    ChoiceOfSubjectsActivity2.class);
                            intent_choose_subjects.putExtra(val1, 0);
                            this.loginActivity.startActivity(intent_choose_subjects);
                            this.loginActivity.finish();
                            ActivityStack.getInstance().finishAllActivities();
                        } else {
                            // Profile complete: LoginActivity handles the stored session and entry
                            // into the app.
                            this.loginActivity.saveSessionAndEnter();
                        }
                    } else {
                        // Registration tracking for an unbound new user follows the same
                        // uid-or-user-id rule as the bound case.
                        boolean trackResult = user.getData().isNewUser();

                        if (trackResult) {
                            LogUtil2.onRegister(this.oauthType);
                            if (user.getData().getUserInfo().getUid().equals("")) {
                                LogUtil2.setUserId(user.getData().getUserId());
                            } else {
                                LogUtil2.setUserId(user.getData().getUserInfo().getUid());
                            }
                        }

                        // Both branches build the same OauthBindActivity intent; newUser is false
                        // when exam period and type are both set and true when either is empty.
                        if (!userInfo.getExamPeriodId().equals("") &&
                                !userInfo.getExamTypeId().equals("")) {
                            String val5 = "lastPage";
                            String val6 = "LoginActivity";
                            String val7 = "type";
                            String val8 = "oauthType";
                            Intent oauthBind = new Intent(this.loginActivity,
                                    OauthBindActivity.class);
                            oauthBind.putExtra(val5, val6);
                            oauthBind.putExtra(val7, 0);
                            oauthBind.putExtra(val8, this.oauthType);
                            oauthBind.putExtra("newUser", false);

                            this.loginActivity.startActivity(oauthBind);
                            // The JVerification login screen is dismissed after the bind screen
                            // starts; unlike the subject-selection paths, LoginActivity is not
                            // finished here.
                            JVerificationInterface.dismissLoginAuthActivity();
                        } else {
                            String val5 = "lastPage";
                            String val6 = "LoginActivity";
                            String val7 = "type";
                            String val8 = "oauthType";
                            Intent oauthBind = new Intent(this.loginActivity,
                                    OauthBindActivity.class);
                            oauthBind.putExtra(val5, val6);
                            oauthBind.putExtra(val7, 0);
                            oauthBind.putExtra(val8, this.oauthType);
                            // Marks the profile as needing completion on the bind screen.
                            oauthBind.putExtra("newUser", true);

                            this.loginActivity.startActivity(oauthBind);
                            // Same dismissal as the complete-profile branch, keeping LoginActivity
                            // open beneath the bind screen.
                            JVerificationInterface.dismissLoginAuthActivity();
                        }
                    }
                } else {
                    // Without a user info block there is no uid, so registration tracking uses the
                    // top-level user id and the user is sent to subject selection.
                    if (user.getData().isNewUser()) {
                        LogUtil2.onRegister(this.oauthType);
                        LogUtil2.setUserId(user.getData().getUserId());
                    }
                    // 需要重新补全个人资料
                    String val1 = "type";
                    Intent comp = new Intent(this.loginActivity, ChoiceOfSubjectsActivity2.class);
                    comp.putExtra(val1, 0);
                    this.loginActivity.startActivity(comp);
                    this.loginActivity.finish();
                    ActivityStack.getInstance().finishAllActivities();
                }
            }
        }
        // Reached after a successful login, a failed or unparsable envelope and missing user data
        // alike, so the loading indicator is hidden in each case.
        this.loginActivity.dismissLoading();
    }

    /**
     * Both values are kept for the whole request; the activity must stay usable until the callback
     * finishes.
     */
    public WeChatLoginCallback2(LoginActivity loginActivity, String oauthType) {
        this.loginActivity = loginActivity;
        this.oauthType = oauthType;
    }
}
