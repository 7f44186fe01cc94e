/*
 * DialogCallback subclass whose constructor passes null to DialogCallback; onSuccess only reads
 * response.data and CouponCountDownTimeView.DEFAULT_FLAG into local variables.
 */
package app.dialog;

import com.ralnotro.student.Myview.CouponCountDownTimeView;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class ResultCallback extends DialogCallback {

    @Override
    public void onSuccess(HttpResult<String> response) {
        final String result = response.data;
        final int flag = CouponCountDownTimeView.DEFAULT_FLAG;

    }

    public ResultCallback() {
        super(null);
    }
}
