// Stand-in for the JiGuang one-tap sign-in SDK's auth page configuration (sign-in SDK not served):
// keeps every setting, the privacy links and the custom views.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each Builder setting in a map under the setter's name, handed back through get(name),
 * together with the privacy entries, the custom views and the hint toast; nothing in this stub
 * lays out a page from them, whereas the SDK builds its sign-in auth page from this configuration.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<PrivacyBean> privacyList;
    private final List<CustomView> customViews;
    private final Toast hintToast;

    private JVerifyUIConfig(Builder builder) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        this.privacyList = Collections.unmodifiableList(new ArrayList<>(builder.privacyList));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        this.hintToast = builder.hintToast;
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public List<PrivacyBean> getPrivacyNameAndUrlBeanList() {
        return privacyList;
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public Toast getHintToast() {
        return hintToast;
    }

    /** A view added to the auth page, in the page body or in the navigation bar. */
    public static final class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final boolean inNavBar;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, boolean inNavBar, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.inNavBar = inNavBar;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<PrivacyBean> privacyList = new ArrayList<>();
        private final List<CustomView> customViews = new ArrayList<>();
        private Toast hintToast;

        public Builder setAppPrivacyColor(int baseColor, int highlightColor) {
            settings.put("appPrivacyColor", new int[]{baseColor, highlightColor});
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            settings.put("checkedImgPath", path);
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            settings.put("uncheckedImgPath", path);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            settings.put("logBtnImgPath", path);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String text) {
            settings.put("logBtnText", text);
            return this;
        }

        public Builder setLogBtnTextBold(boolean bold) {
            settings.put("logBtnTextBold", bold);
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            settings.put("logBtnTextColor", color);
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            settings.put("logBtnTextSize", size);
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            settings.put("logBtnWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("logoHeight", value);
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            settings.put("logoHidden", hidden);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            settings.put("logoImgPath", path);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            settings.put("logoOffsetY", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("logoWidth", value);
            return this;
        }

        public Builder setNavColor(int color) {
            settings.put("navColor", color);
            return this;
        }

        public Builder setNavReturnBtnHeight(int value) {
            settings.put("navReturnBtnHeight", value);
            return this;
        }

        public Builder setNavReturnBtnWidth(int value) {
            settings.put("navReturnBtnWidth", value);
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            settings.put("navReturnImgPath", path);
            return this;
        }

        public Builder setNavText(String text) {
            settings.put("navText", text);
            return this;
        }

        public Builder setNavTextColor(int color) {
            settings.put("navTextColor", color);
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            settings.put("navTransparent", transparent);
            return this;
        }

        public Builder setNeedCloseAnim(boolean need) {
            settings.put("needCloseAnim", need);
            return this;
        }

        public Builder setNeedStartAnim(boolean need) {
            settings.put("needStartAnim", need);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int color) {
            settings.put("numberColor", color);
            return this;
        }

        public Builder setNumberSize(int size) {
            settings.put("numberSize", size);
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            settings.put("numberTextBold", bold);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            settings.put("privacyCheckboxSize", size);
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            settings.put("privacyOffsetX", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            settings.put("privacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            settings.put("privacyState", checked);
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            settings.put("privacyTextSize", size);
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            settings.put("sloganHidden", hidden);
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean with) {
            settings.put("statusBarColorWithNav", with);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean dark) {
            settings.put("statusBarDarkMode", dark);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            privacyList.clear();
            if (list != null) {
                privacyList.addAll(list);
            }
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            settings.put("enableHintToast", enable);
            hintToast = enable ? toast : null;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, false, callback));
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, false, true, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
