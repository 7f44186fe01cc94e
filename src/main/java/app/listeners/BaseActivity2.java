/*
 * Provides screen behaviour shared by subclasses. onCreate applies orientation, registers the page
 * in ActivityStack, sets a white status bar and creates a click throttle; onDestroy removes the
 * page from the stack, dismisses any loading dialog and cancels network requests tagged with this
 * activity. Each resume checks the clipboard for two kinds of text: a coupon code between ∽ marks,
 * which is looked up over the network and may open MidFestivalActivity, and a '#'-prefixed JSON
 * payload whose tracking fields are stored in LocalCache. Configuration and multi-window changes
 * both pass through onConfigurationChanged2 into the overridable onConfigurationUpdated hook.
 */
package app.listeners;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import callback.JsonCallback;
import app.ui2.CommonUtils;
import app.dialog.FontSizePopupWindow;
import app.dialog.LoadingDialog;
import app.model2.Limit;
import app.net.response.HttpResult;
import toast.ToastUtils;
import app.ui2.BaseView;
import app.ui2.ClickThrottle;
import app.ui2.ClipboardUtils;
import app.ui2.LocalCache;
import app.ui2.OrientationHelper;
import text.StringUtils2;
import app.viewmodel.ActivityStack;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.MidFestivalActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.JsBean;
import com.ralnotro.student.modle.NewByCodeBean;
import com.ralnotro.student.netUrl.ImageRequests;
import net.jalvovia.HttpManager;
import org.greenrobot.eventbus.EventBus;
import app.clicks.ClickDispatcher;
import app.clicks.DispatchClickListener;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseActivity2 extends AppCompatActivity implements BaseView, OrientationHelper.ConfigurationListener {
    /**
     * Stored by initSkinAndFont; nothing else in this class reads it.
     */
    public boolean skinChangeEnabled;
    public ClickThrottle tracker;
    /**
     * Mirrors the persisted nightSkin flag each time initSkinAndFont runs.
     */
    public boolean nightMode;
    /** A page's select toggle and whether it is selected. */
    public ImageView selectView;
    public boolean selected;

    public FontSizePopupWindow loadingView;
    public ImageView skinButton;
    public ImageView fontSizeButton;
    public LinearLayout skinAndFontLayout;
    /**
     * Reset to empty in onCreate; no other code here writes it.
     */
    public String currentCode = "";
    /**
     * A new dialog is created on each showProgressDialog call that finds none visible;
     * dismissProgressDialog only hides it and keeps the reference.
     */
    public LoadingDialog progressDialog;

    /**
     * Looks up views, so with showSkinAndFont true it must run after a layout containing
     * ll_skin_and_font, iv_skin and iv_font_size is set. With false those fields stay null and
     * only the night flag and the font broadcast run. The skin button gets dispatcher code 18 and
     * the font button code 11.
     */
    public final void initSkinAndFont(boolean showSkinAndFont, boolean enableSkinChange) {
        this.skinChangeEnabled = enableSkinChange;
        if (showSkinAndFont) {
            skinAndFontLayout = findViewById(R.id.ll_skin_and_font);
            skinButton = findViewById(R.id.iv_skin);
            fontSizeButton = findViewById(R.id.iv_font_size);
            // selectView points at the same view as skinButton, so selection changes through
            // either reference affect one view.
            selectView = skinButton;
            skinButton.setOnClickListener(new ClickDispatcher(this
                    , 18));
            fontSizeButton.setOnClickListener(new DispatchClickListener(
                    this, 11));
            skinAndFontLayout.setVisibility(View.VISIBLE);
        }
        // 读取 nightSkin 标记更新皮肤状态
        if (CommonUtils.getBoolean("nightSkin", false)) {
            nightMode = true;
            if (showSkinAndFont) {
                skinButton.setSelected(true);
            }
        } else {
            nightMode = false;
            if (showSkinAndFont) {
                skinButton.setSelected(false);
            }
        }
        // 读取保存的字号设置并广播
        int sv = StringUtils2.getInt("fontSize", 16);
        // A sticky post lets subscribers that register later still receive the current size; 16 is
        // used when nothing was saved.
        EventBus.getDefault().postSticky(new Limit(sv));
    }

    /**
     * Only the status bar follows the arguments; the navigation bar is always white with dark
     * icons, whatever color is passed.
     */
    public final void setStatusBar(int color, boolean d) {
        ImmersionBar.with(this)
                .navigationBarColor(com.baijiayun.bjyutils.R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(color)
                .statusBarDarkFont(d, 0.2f)
                .init();
    }

    /**
     * Returns early while a dialog is already visible, so repeated calls do not stack dialogs. No
     * dialog is shown once the activity is finishing.
     */
    public final void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            progressDialog = new LoadingDialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.show();
        }
    }

    /**
     * Null or empty messages are ignored.
     */
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration cfg) {
        super.onConfigurationChanged(cfg);
        onConfigurationChanged2(cfg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the orientation is applied before subclasses inflate any
        // layout.
        OrientationHelper.applyOrientation(this);
        super.onCreate(savedInstanceState);
        currentCode = "";
        // Pushed here and removed in onDestroy, so the stack holds only pages that are not yet
        // destroyed.
        ActivityStack.getInstance().pushActivity(this);
        setStatusBar(com.baijiayun.bjyutils.R.color.white, true);
        tracker = new ClickThrottle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 从活动栈中移除当前页面
        ActivityStack.getInstance();
        // The stack's list is read through its static field and may be null, hence the check
        // before removing.
        LinkedList activities = ActivityStack.activities;
        if (activities != null) {
            activities.remove(this);
        }
        finish();
        dismissProgressDialog();
        // Cancels every request tagged with this activity, including the coupon lookup started in
        // onResume, so their callbacks do not reach a destroyed page.
        HttpManager.InstanceHolder.instance.cancelTag(this);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        onConfigurationChanged2(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing happens when the clipboard text is empty. Otherwise the coupon pattern and the
        // '#' check both run on the same text, so one clip can trigger both.
        if (!ClipboardUtils.getClipboardText(BaseActivity2.this).equals("")) {
            CharSequence text = ClipboardUtils.getClipboardText(BaseActivity2.this);

            // 剪贴板口令：两个 ∽ 之间的 10 位字母或数字
            Pattern p = Pattern.compile("∽([a-zA-Z0-9]{10})∽");
            Matcher m = p.matcher(text.toString());

            // find returns the first match anywhere in the text. For example, "share ∽AbC123xYz9∽
            // now" yields AbC123xYz9, while a run of 9 or 11 characters between the marks does not
            // match.
            if (m.find()) {
                String code = m.group(1);
                HttpParams httpParams = new HttpParams();
                httpParams.put("certificateCode", code);
                GetRequest<String> request = ImageRequests.get("https://api.study.example/api/caraway/coupon/bagDetail", httpParams);
                // Tagged with the activity so onDestroy can cancel it.
                request.tag(this).execute(new JsonCallback() {
                    @Override
                    public final void onSuccess(HttpResult<String> response) {
                        Gson gson = new Gson();
                        NewByCodeBean newByCodeBean = gson.fromJson(response.body, NewByCodeBean.class);
                        //请求结果的状态码
                        if (newByCodeBean.getCode() == 200) {
                            //包含数据的结合
                            if (newByCodeBean.getData() != null) {
                                List<NewByCodeBean.DataBean.CouponsBean> coupons = newByCodeBean.getData().getCoupons();
                                // With a coupon list present, the whole bean goes to
                                // MidFestivalActivity as the byCodeBean extra. With a null list
                                // the clipboard is cleared, so the same code is not looked up
                                // again on the next resume.
                                if (coupons != null) {
                                    Intent intent = new Intent(BaseActivity2.this, MidFestivalActivity.class);
                                    intent.putExtra("byCodeBean", newByCodeBean);
                                    startActivity(intent);
                                } else {
                                    ClipboardUtils.copyText(BaseActivity2.this, "");
                                }
                            }
                        }
                    }
                });
            }

            // 以 # 开头的内容按 JsBean 解析并保存推广参数
            String tstring = text.toString().trim();
            if (tstring.startsWith("#")) {
                // replace removes every '#', not only the leading one; for example
                // "#{\"sellerId\":\"7\"}" becomes the bare JSON object text.
                String jsBeanStr = tstring.replace("#", "");
                JsBean jsBean;
                try {
                    Gson gson = new Gson();
                    // Any parse or cache exception falls into the empty catch, and the clipboard
                    // is still cleared below.
                    jsBean = gson.fromJson(jsBeanStr, JsBean.class);
                    LocalCache localCache = LocalCache.get(BaseActivity2.this);
                    // Each field is stored only when non-empty, so an absent field leaves any
                    // earlier cached value in place.
                    if (!TextUtils.isEmpty(jsBean.getUbtOwnerId())) {
                        localCache.put("ubtOwnerId", jsBean.getUbtOwnerId());
                    }
                    if (!TextUtils.isEmpty(jsBean.getUbtChannelId())) {
                        localCache.put("ubtChannelId", jsBean.getUbtChannelId());
                    }
                    if (!TextUtils.isEmpty(jsBean.getUbtFlowrateId())) {
                        localCache.put("ubtFlowrateId", jsBean.getUbtFlowrateId());
                    }
                    if (!TextUtils.isEmpty(jsBean.getUbtActionId())) {
                        localCache.put("ubtActionId", jsBean.getUbtActionId());
                    }
                    if (!TextUtils.isEmpty(jsBean.getSellerId())) {
                        String sellerId = jsBean.getSellerId();
                        // sellerId is stored with LocalCache.SellerIdPrefix's value prepended.
                        localCache.put("sellerId", LocalCache.SellerIdPrefix.value() + sellerId);
                    }
                } catch (Exception e) {
                }
                // Cleared after any '#' text, whether or not it parsed, so the payload is handled
                // only once.
                ClipboardUtils.copyText(BaseActivity2.this, "");
            }
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, which lets onDestroy call it
     * unconditionally.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onConfigurationChanged2(Configuration newConfig) {
        onConfigurationUpdated();
    }

    /**
     * Empty hook for subclasses. It runs on both configuration and multi-window changes.
     */
    public void onConfigurationUpdated() {
    }
}
