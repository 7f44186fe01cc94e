/*
 * Shows a registration form where the user picks an area (province and city), a source, a gender
 * and a police school, and keeps those picks across recreation through the saved-instance bundle.
 * onCreate restores the picks, draws them, attaches click handlers and calls loadOptions, which
 * runs at most one option request at a time. A response that passes hasValidOptions is stored in
 * areaData; resolveSelections then clears picks that no longer match, and updateViews redraws. Any
 * failure clears areaData and shows error text instead. The loading flag and areaData are the
 * state that the confirm button and checkOptionsLoaded read.
 */
package com.ralnotro.student.Activity.questionbank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.listeners.ClickDispatcher;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.ActionClickListener;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.GonganAreaBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.net.response.HttpResult;
import app.questionbank.listener.FilterPredicate;
import app.questionbank.listener.PaperRegistrationActionListener;
import app.questionbank.listener.PaperRegistrationClickListener;

import callback.JsonCallback;

import java.util.List;

public class PaperRegistrationActivity extends BaseActivity2 {
    public static final int DEFAULT_SELECTION = 0;

    /**
     * Ids use -1 for no choice, and findArea and findOption treat any id of zero or below as
     * unset, so a -1 never matches a loaded option.
     */
    public long provinceId = -1;
    public long cityId = -1;
    public long sourceId = -1;
    public long schoolId = -1;
    /**
     * Each name is paired with the id above it; resolveSelections rewrites both together so an id
     * and its name stay in step.
     */
    public String provinceName = "";
    public String cityName = "";
    public String sourceName = "";
    public String schoolName = "";
    /**
     * 0 and 1 are the two shown genders; any other value, including the default -1, shows the
     * hint.
     */
    public int gender = -1;

    public TextView areaView;
    public TextView sourceView;
    public TextView genderView;
    public TextView schoolView;
    public TextView errorView;
    public ProgressBar progressBar;
    public TextView confirmView;

    /**
     * Null until a response passes hasValidOptions, and set back to null on every failure path, so
     * checkOptionsLoaded can use it as the sign that options are ready.
     */
    public GonganAreaBean.AreaData areaData;
    /**
     * True from the start of loadOptions until the request's onFinish; it blocks a second request
     * and dims the confirm button.
     */
    public boolean loading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_registration);

        TextView title = findViewById(R.id.tv_titile);
        title.setVisibility(View.VISIBLE);
        title.setText("报名信息");
        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new PaperRegistrationClickListener(this, 0));

        areaView = findViewById(R.id.tv_registration_area);
        sourceView = findViewById(R.id.tv_registration_source);
        genderView = findViewById(R.id.tv_registration_gender);
        schoolView = findViewById(R.id.tv_registration_school);
        errorView = findViewById(R.id.tv_registration_options_error);
        progressBar = findViewById(R.id.pb_registration_options);
        confirmView = findViewById(R.id.tv_registration_confirm);

        // Only a recreated activity has a bundle. The keys and defaults must match
        // onSaveInstanceState, and the -1 and empty defaults make an absent key read as nothing
        // selected.
        if (savedInstanceState != null) {
            provinceId = savedInstanceState.getLong("provinceId", -1);
            provinceName = savedInstanceState.getString("provinceName", "");
            cityId = savedInstanceState.getLong("cityId", -1);
            cityName = savedInstanceState.getString("cityName", "");
            sourceId = savedInstanceState.getLong("sourceId", -1);
            sourceName = savedInstanceState.getString("sourceName", "");
            schoolId = savedInstanceState.getLong("schoolId", -1);
            schoolName = savedInstanceState.getString("schoolName", "");
            gender = savedInstanceState.getInt("gender", -1);
        }

        // Restored picks are drawn before the options arrive; they are checked against the loaded
        // data later, in resolveSelections.
        updateViews();

        findViewById(R.id.row_registration_area).setOnClickListener(new PaperRegistrationActionListener(this, 0));
        findViewById(R.id.row_registration_source).setOnClickListener(new ActionClickListener(this, 22));
        findViewById(R.id.row_registration_gender).setOnClickListener(new ClickActionRouter(this, 23));
        findViewById(R.id.row_registration_school).setOnClickListener(new ClickDispatcher(this, 18));
        errorView.setOnClickListener(new PaperRegistrationClickListener(this, 1));
        confirmView.setOnClickListener(new PaperRegistrationActionListener(this, 1));

        loadOptions();
    }

    @Override
    public final void onDestroy() {
        // Requests were tagged with this activity, so cancelling by the same tag before
        // super.onDestroy stops pending loads from reaching this screen.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putLong("provinceId", provinceId);
        outState.putString("provinceName", provinceName);
        outState.putLong("cityId", cityId);
        outState.putString("cityName", cityName);
        outState.putLong("sourceId", sourceId);
        outState.putString("sourceName", sourceName);
        outState.putLong("schoolId", schoolId);
        outState.putString("schoolName", schoolName);
        outState.putInt("gender", gender);
        super.onSaveInstanceState(outState);
    }

    public final void loadOptions() {
        // A request already in flight makes this call do nothing, so repeated retries start only
        // one load.
        if (loading) {
            return;
        }
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // Hides any earlier error while retrying; updateConfirmButton then disables confirm
        // because loading is now true.
        errorView.setVisibility(View.GONE);
        updateConfirmButton();

        ImageRequests.get("https://files.example/App/json/gonganerea.json", new HttpParams())
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> response) {
                        // A reply can arrive after the user leaves, so views of a finishing or
                        // destroyed activity are not touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        areaData = null;
                        errorView.setText("网络异常，点击重试");
                        errorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        try {
                            // Any exception from parsing or from the validity checks, such as a
                            // null list or a null option name reaching trim, falls to the catch
                            // below and shows the parse-failure text.
                            GonganAreaBean bean = new Gson().fromJson(response.data, GonganAreaBean.class);
                            if (bean != null && bean.getCode() == 200 && bean.getData() != null
                                    && hasValidOptions(bean.getData())) {
                                areaData = bean.getData();
                                // Order matters: picks are cleaned against the new data before
                                // updateViews draws them.
                                resolveSelections(PaperRegistrationActivity.this);
                                updateViews();
                            } else {
                                // A server message, when present, is shown with a retry suffix; a
                                // null bean or an empty message falls back to the generic failure
                                // text.
                                String msg = bean == null || TextUtils.isEmpty(bean.getMsg())
                                        ? "报名选项加载失败，点击重试" : bean.getMsg() + "（点击重试）";
                                areaData = null;
                                errorView.setText(msg);
                                errorView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            areaData = null;
                            errorView.setText("报名选项解析失败，点击重试");
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Cleared before the lifecycle check so the flag is reset even when the
                        // activity is finishing.
                        loading = false;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        updateConfirmButton();
                    }
                });
    }

    // Drops saved selections that are not among the loaded options.
    public static void resolveSelections(PaperRegistrationActivity activity) {
        // With no loaded data nothing can be checked, so the restored picks are left as they are.
        if (activity.areaData == null) {
            return;
        }

        GonganAreaBean.Area province = findArea(activity.areaData.getAreas(), activity.provinceId);
        // A city is searched only inside the matched province, so a city id whose province is gone
        // is cleared as well.
        GonganAreaBean.Option city = province == null ? null : findOption(
                province.getChildren(), activity.cityId);
        GonganAreaBean.Option source = findArea(activity.areaData.getAreas(), activity.sourceId);
        GonganAreaBean.Option school = findOption(activity.areaData.getPoliceSchools(), activity.schoolId);
        // Each id and name takes the matched option's values or resets to -1 and empty; for
        // example, a saved provinceId 12 that is absent from the list becomes -1, and its city is
        // cleared with it.
        activity.provinceId = province == null ? -1 : province.getId();
        activity.provinceName = province == null ? "" : province.getName();
        activity.cityId = city == null ? -1 : city.getId();
        activity.cityName = city == null ? "" : city.getName();
        activity.sourceId = source == null ? -1 : source.getId();
        activity.sourceName = source == null ? "" : source.getName();
        activity.schoolId = school == null ? -1 : school.getId();
        activity.schoolName = school == null ? "" : school.getName();

        // Gender needs no loaded data; only 0 and 1 are kept.
        if (activity.gender != 0 && activity.gender != 1) {
            activity.gender = -1;
        }
    }

    public final void updateViews() {
        // The area counts as a value only when both names are set, joined by two spaces, so
        // province A and city B give "A  B", while a province alone shows the hint.
        String areaText = TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)
                ? "" : provinceName + "  " + cityName;
        setValueOrHint(areaView, "请选择地区", areaText);
        setValueOrHint(sourceView, "请选择生源地", sourceName);
        String genderText = gender == 0 ? "男" : gender == 1 ? "女" : "";
        setValueOrHint(genderView, "请选择性别", genderText);
        setValueOrHint(schoolView, "请选择警校", schoolName);
        updateConfirmButton();
    }

    public final boolean checkOptionsLoaded() {
        if (areaData != null) {
            return true;
        }
        // The toast tells a load that is still running apart from one that ended without data.
        showToast(loading ? "报名选项正在加载" : "请先重新加载报名选项");
        return false;
    }

    public final void updateConfirmButton() {
        // Guards against calls made before confirmView is looked up.
        if (confirmView == null) {
            return;
        }
        // While loading, the button is drawn at 60% opacity and ignores taps.
        confirmView.setAlpha(loading ? 0.6f : 1.0f);
        confirmView.setEnabled(!loading);
    }

    public static void setValueOrHint(TextView view, String hint, String value) {
        boolean hasValue = !TextUtils.isEmpty(value);
        view.setText(hasValue ? value : hint);
        // Both colors are opaque ARGB: 0xFF333333 is the darker gray for a value and 0xFF999999
        // the lighter gray for the hint; an empty or null value shows the hint.
        view.setTextColor(hasValue ? 0xFF333333 : 0xFF999999);
    }

    public static GonganAreaBean.Area findArea(List<GonganAreaBean.Area> areas, long id) {
        // Ids of zero or less never match, so the -1 unset marker returns at once. Otherwise the
        // first valid area with that id is returned, and any later duplicates are ignored.
        if (id <= 0) {
            return null;
        }
        for (GonganAreaBean.Area area : areas) {
            if (isValidOption(area) && area.getId() == id) {
                return area;
            }
        }
        return null;
    }

    public static GonganAreaBean.Option findOption(List<? extends GonganAreaBean.Option> options, long id) {
        // Same rule as findArea, but it accepts any Option subtype, so both city lists and school
        // lists can be searched.
        if (id <= 0) {
            return null;
        }
        for (GonganAreaBean.Option option : options) {
            if (isValidOption(option) && option.getId() == id) {
                return option;
            }
        }
        return null;
    }

    // Needs a valid province with at least one valid city, plus a matching police school.
    public static boolean hasValidOptions(GonganAreaBean.AreaData data) {
        // Stops at the first province that is valid and has a valid child; the school list is
        // checked only once such a province exists.
        boolean hasCity = false;
        for (GonganAreaBean.Area province : data.getAreas()) {
            if (isValidOption(province)
                    && province.getChildren().stream().anyMatch(PaperRegistrationActivity::isValidOption)) {
                hasCity = true;
                break;
            }
        }
        return hasCity && data.getPoliceSchools().stream().anyMatch(
                new FilterPredicate(0));
    }

    public static boolean isValidOption(GonganAreaBean.Option option) {
        // An option counts only with a positive id and a name that is not blank after trimming; a
        // null name throws NullPointerException instead of returning false.
        return option != null && option.getId() > 0 && !option.getName().trim().isEmpty();
    }
}
