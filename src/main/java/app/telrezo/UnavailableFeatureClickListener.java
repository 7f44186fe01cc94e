/*
 * Click listener that only shows a toast saying the feature is not yet enabled, whatever view is
 * clicked.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import toast.ToastUtils;

public final class UnavailableFeatureClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public UnavailableFeatureClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ToastUtils.show("暂未开通此功能！");
    }
}
