/*
 * Item click handler for the period list in ChoiceOfSubjectsActivity2. It passes the clicked
 * position to selectPeriod with true as the second argument.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;

import org.json.JSONObject;

public final class SubjectItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChoiceOfSubjectsActivity2 activity;

    public SubjectItemSelectListener(ChoiceOfSubjectsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = ChoiceOfSubjectsActivity2.DEFAULT_TYPE;
        ChoiceOfSubjectsActivity2 activity = this.activity;
        activity.selectPeriod(position, true);
        // When launchType is 0, selectedPaperTypeName is read only after selectPeriod has run for
        // this click. A JSONException from put is printed, and the click completes normally.
        if (activity.launchType == 0) {
            String paperType = activity.selectedPaperTypeName;
            try {
                new JSONObject().put("period", paperType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
