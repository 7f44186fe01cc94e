/*
 * Retry handler for the subject choice screen's network error view: it makes sure the stub is
 * inflated, hides the error view and reloads the data.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class NetworkErrorRetryListener implements View.OnClickListener {
    public final ChoiceOfSubjectsActivity2 activity;

    public NetworkErrorRetryListener(ChoiceOfSubjectsActivity2 choiceOfSubjectsActivity2) {
        activity = choiceOfSubjectsActivity2;
    }

    @Override
    public void onClick(View v) {

        ChoiceOfSubjectsActivity2 current = activity;
        // A ViewStub can be inflated only once, so the inflated view is cached in networkErrorView
        // and reused on later taps.
        if (current.networkErrorView == null) {
            current.networkErrorView = activity.mViewStubNetworkError.inflate();
        }
        current.networkErrorView.setVisibility(View.GONE);
        activity.initData();
    }
}
