/*
 * Handles the server reply to a one-key phone-number login started from OauthLoginActivity.
 * onStart shows a loading toast. onSuccess resets stored preferences but keeps three guide flags.
 * It then parses the body first as CodeMsgResponse to check for code 200, then as UserBean to save
 * the session, ids and profile into PrefsStore and register sessionId and userId as common
 * HttpManager headers. New users, and returning users with no profile or with an empty exam period
 * or type, are sent to ChoiceOfSubjectsActivity2, while others go through enterMainWithSession. A
 * non-200 reply or onError is tracked, calls onPreLoginFailed(0) and closes the JVerification auth
 * page.
 */
package app.login;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.login.OauthLoginActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;

import app.ui2.CommonUtils;
import apimodel.CodeMsgResponse;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import util.LogUtil2;
import net.jalvovia.HttpManager;
import text.StringUtils2;
import callback.JsonCallback;

import java.util.HashSet;

/**
 * 登录回调
 */
public final class OneKeyLoginCallback extends JsonCallback {
    /**
     * Login screen that supplies the context for toasts and intents and is finished after
     * navigating to subject choice.
     */
    public final OauthLoginActivity activity;

    public OneKeyLoginCallback(OauthLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        // Centred loading toast shown when the request starts, built on the application context
        // rather than the activity.
        Toast toast = Toast.makeText(activity.getApplicationContext(), "加载中...", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        // Raw JSON body, parsed twice below: once for the status code and once for the full user
        // payload.
        String body = httpResult.data;

        // The three guide flags are read before clear() and written back after it, with
        // firstTimeUseNew forced to false.
        PrefsStore preferences = PrefsStore.getInstance();
        boolean isGuideNew = preferences.getBoolean("isGuideNew", true);
        boolean needGuideQuestionBank = CommonUtils.getBoolean("needGuideQuestionBank", true);
        boolean needGuideCourse = CommonUtils.getBoolean("needGuideCourse", true);
        // The reset runs before the status check, so it happens even when the server rejects the
        // login.
        preferences.clear();
        preferences.putBoolean("isGuideNew", isGuideNew);
        preferences.putBoolean("needGuideQuestionBank", needGuideQuestionBank);
        preferences.putBoolean("needGuideCourse", needGuideCourse);
        preferences.putBoolean("firstTimeUseNew", false);
        Gson gson = new Gson();
        // Only code and msg are read here, and a null result, as Gson returns for an empty body,
        // is handled as a failure.
        CodeMsgResponse tokenResponse = gson.fromJson(body, CodeMsgResponse.class);

        // Failure path: the message toast and failure tracking need a parsed response, while
        // onPreLoginFailed(0) and closing the auth page run either way.
        if (tokenResponse == null || tokenResponse.getCode() != 200)
        {
            if (tokenResponse != null)
            {
                Toast.makeText(activity.getApplicationContext(), tokenResponse.getMsg(), Toast.LENGTH_SHORT).show();
                EventTracker.trackLoginFailure(tokenResponse.getMsg(), "本机号码一键登录");
            }
            activity.onPreLoginFailed(0);
            JVerificationInterface.dismissLoginAuthActivity();
        }
        else
        {
            // Second parse of the same body into the full user model, and if it or its data is
            // null, no branch below runs.
            UserBean tokenBean = gson.fromJson(body, UserBean.class);
            if (tokenBean != null && tokenBean.getData() != null)
            {
                EventTracker.trackLogin("本机号码一键登录");
                UserBean.DataBean tokenData = tokenBean.getData();
                // Stores the login phone, or an empty string when the profile is absent.
                PrefsStore.getInstance().putString("telephone", tokenData.getUserInfo() == null ? "" : tokenData.getUserInfo().getLoginPhone());

                // New users always go to subject choice once the session is saved, while returning
                // users continue to main only with a complete profile.
                if (tokenData.isNewUser())
                {
                    PrefsStore.getInstance().putBoolean("newUserCourse", true);
                    // The log user id comes from the profile uid, falling back to the top-level
                    // userId when the profile is missing or its uid is empty.
                    if (tokenData.getUserInfo() == null || tokenData.getUserInfo().getUid().equals(""))
                    {
                        LogUtil2.setUserId(tokenData.getUserId());
                    }
                    else
                    {
                        LogUtil2.setUserId(tokenData.getUserInfo().getUid());
                    }
                    String sessionId = tokenBean.getData().getSessionId();
                    String userId = tokenBean.getData().getUserId();

                    // userName and oauthType both take the phone number, and only the new-user
                    // branch writes userName.
                    PrefsStore.getInstance().putString("userName", tokenData.getPhone());
                    PrefsStore.getInstance().putString("sessionId", sessionId);
                    PrefsStore.getInstance().putString("userId", userId);
                    PrefsStore.getInstance().putString("registerType", "1");
                    PrefsStore.getInstance().putString("oauthType", tokenBean.getData().getPhone());
                    // sessionId and userId become common headers on the shared HttpManager
                    // instance so later requests carry the new session, and its application is
                    // assigned first.
                    HttpHeaders httpHeaders = new HttpHeaders();
                    httpHeaders.put("sessionId", sessionId);
                    httpHeaders.put("userId", userId);
                    HttpManager httpManager = HttpManager.InstanceHolder.instance;
                    httpManager.application = AppContext.getInstance();
                    httpManager.addCommonHeaders(httpHeaders);

                    // Subject chooser opened with type 0, then the login activity is finished and
                    // the SDK auth page closed.
                    Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);
                    activity.finish();
                    JVerificationInterface.dismissLoginAuthActivity();
                }
                else
                {
                    // Returning user: the same session save and header registration as above,
                    // without userName or the log user id.
                    String sessionId = tokenBean.getData().getSessionId();
                    String userId = tokenBean.getData().getUserId();

                    PrefsStore.getInstance().putString("sessionId", sessionId);
                    PrefsStore.getInstance().putString("userId", userId);
                    PrefsStore.getInstance().putString("registerType", "1");
                    HttpHeaders httpHeaders = new HttpHeaders();
                    httpHeaders.put("sessionId", sessionId);
                    httpHeaders.put("userId", userId);
                    HttpManager httpManager = HttpManager.InstanceHolder.instance;
                    httpManager.application = AppContext.getInstance();
                    httpManager.addCommonHeaders(httpHeaders);

                    // Profile fields are copied into preferences. Numeric ids are stored as
                    // strings by appending "", while paperType is stored as an int.
                    if (tokenBean.getData().getUserInfo() != null)
                    {
                        UserInfoBean userInfoBean = tokenBean.getData().getUserInfo();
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
                        PrefsStore.getInstance().putString("detailPlace", userInfoBean.getDetailPlace());
                        PrefsStore.getInstance().putString("contactPhone", userInfoBean.getContactPhone());
                        PrefsStore.getInstance().putString("consignee", userInfoBean.getConsignee());
                        PrefsStore.getInstance().putString("oauthType", tokenBean.getData().getPhone());
                        PrefsStore.getInstance().putInt("paperType", userInfoBean.getPaperTypeNum());
                        PrefsStore.getInstance().putString("subjectId", userInfoBean.getSubjectId());
                        // user_id_light keeps the profile uid for this returning user.
                        PrefsStore.getInstance().putString("user_id_light", userInfoBean.getUid());
                        
                        // The default address is optional, and without it the receiver keys stay
                        // as they were after the reset.
                        if (tokenBean.getData().getDefaultAddress() != null)
                        {
                            DefaultAddress defaultAddress = tokenBean.getData().getDefaultAddress();
                            String receiverProvinceName = defaultAddress.getReceiverProvinceName();
                            String receiverCityName = defaultAddress.getReceiverCityName();
                            String receiverCountyName = defaultAddress.getReceiverCountyName();
                            String receiverAddress = defaultAddress.getReceiverAddress();

                            // 直辖市省略城市名
                            String format2;
                            // For the four municipalities the city name is left out. Elsewhere,
                            // province 浙江省, city 杭州市 and county 西湖区 give "浙江省 杭州市 西湖区", and the
                            // street address is appended after one more space.
                            if ("北京市".equals(receiverProvinceName) || "上海市".equals(receiverProvinceName) || "天津市".equals(receiverProvinceName) || "重庆市".equals(receiverProvinceName))
                            {
                                format2 = StringUtils2.concat(receiverProvinceName, " ", receiverCountyName);
                            }
                            else
                            {
                                format2 = receiverProvinceName + " " + receiverCityName + " " + receiverCountyName;
                            }
                            PrefsStore.getInstance().putString("receiverAddress", format2 + " " + receiverAddress);
                            PrefsStore.getInstance().putString("reveiverName", defaultAddress.getReveiverName());
                            PrefsStore.getInstance().putString("receiverPhone", defaultAddress.getReceiverPhone());
                            // The address id is stored as an int, unlike the string ids above.
                            PrefsStore.getInstance().putInt("userAddressId", defaultAddress.getUserAddressId());
                        }


                        // Each tag joins a prefix with an id, e.g. exam type id 3 gives
                        // exam_type_3, and the set drops duplicates.
                        HashSet<String> tags = new HashSet<>();
                        tags.add("exam_type_" + userInfoBean.getExamTypeId());
                        tags.add("exam_level_" + userInfoBean.getExamPeriodId());
                        tags.add("province_" + userInfoBean.getExamProvinceId());
                        tags.add("district_" + userInfoBean.getExamCityId());
                        tags.add("device_type_1");

                        // An empty exam period or type id counts as an incomplete profile, so the
                        // user is sent to choose subjects first. Both ids are compared as strings.
                        if (userInfoBean.getExamPeriodId().equals("") || userInfoBean.getExamTypeId().equals("")) {
                            Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                            intent.putExtra("type", 0);
                            activity.startActivity(intent);
                            activity.finish();
                            JVerificationInterface.dismissLoginAuthActivity();
                        } else {
                            // Complete profile: the activity's enterMainWithSession takes over
                            // from here.
                            activity.enterMainWithSession();
                        }
                    }
                    else
                    {
                        // A returning user with no profile at all is handled like an incomplete
                        // one.
                        Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
                        intent.putExtra("type", 0);
                        activity.startActivity(intent);
                        activity.finish();
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }
            }
        }
    }

    @Override
    public final void onError(HttpResult<String> response) {
        // Tracking needs a non-empty response message, but the fallback and auth page dismissal
        // always run, as in the non-200 path of onSuccess.
        if (response.getResponseMessage() != null && !"".equals(response.getResponseMessage())) {
            EventTracker.trackLoginFailure(response.getResponseMessage(), "本机号码一键登录");
        }
        activity.onPreLoginFailed(0);
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
