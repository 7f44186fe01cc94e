/*
 * Handles the home fragment's version check: parses the reply into CheckedBean, stores its version
 * info on the fragment, and either hands an update to DownloadManager2 or falls back to the
 * fragment's popup. Every path that does not start an update, including bad JSON, non-200 codes,
 * missing data and request errors, ends in showPopupIfAttached, so the popup and the update are
 * never both triggered here.
 */
package app.callback2;

import android.app.Activity;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Fragment.HomeFragment;
import com.ralnotro.student.modle.CheckedBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import v8.DownloadManager2;

/**
 * 版本检查回调
 */
public final class HomeCheckCallback extends DialogCallback {
    public final HomeFragment fragment;

    public HomeCheckCallback(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CheckedBean checkedBean = null;
        try {
            // Malformed JSON is caught and logged, leaving checkedBean null so the popup path
            // below runs.
            checkedBean = new Gson().fromJson(response.data, CheckedBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        HomeFragment frag = fragment;
        if (checkedBean == null || checkedBean.getCode() != 200) {
            frag.showPopupIfAttached();
            return;
        }

        CheckedBean.VersionInfo latestVersionData = checkedBean.getData();
        // Assigned before the null check, so a null data field also clears earlier version info on
        // the fragment.
        frag.versionInfo = latestVersionData;
        if (latestVersionData == null) {
            frag.showPopupIfAttached();
            return;
        }

        // An update starts only when the version is not latest and not flagged ignore; mustUpdate
        // becomes 1, otherwise 0.
        if (!latestVersionData.isLatest() && !frag.versionInfo.isIgnore()) {
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.a = frag.versionInfo.getDowonloadUrl();
            downloadInfo.c = frag.versionInfo.getVersionCode();
            downloadInfo.d = frag.versionInfo.getVersionName();
            downloadInfo.f = frag.versionInfo.isMustUpdate() ? 1 : 0;
            downloadInfo.e = frag.versionInfo.getUpdateContent();
            DownloadManager2.getInstance().startUpdate(downloadInfo);
        } else {
            frag.showPopupIfAttached();
        }
    }

    @Override
    public final void onError(HttpResult<String> response) {
        super.onError(response);
        fragment.showPopupIfAttached();
    }
}
