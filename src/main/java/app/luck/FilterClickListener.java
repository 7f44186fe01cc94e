/*
 * A nonzero action treats target as a TipDialog: it dismisses the dialog when exam is true, then
 * runs value as a Runnable if one is set. Action 0 stores value as the exam filter of a
 * LuckStoryFilterView when exam is true and as the format filter otherwise. It then refreshes the
 * selection and sends the source type and both filters to the view's listener.
 */
package app.luck;

import android.view.KeyEvent;
import android.view.View;

import app.ui.menu.TipDialog;

import com.ralnotro.student.Myview.luck.LuckStoryFilterView;

public final class FilterClickListener implements View.OnClickListener {
	public final KeyEvent.Callback target;
	
	public final boolean exam;
	
	public final Object value;
	public final int action;
    

    @Override
    public void onClick(View v) {
    	if (action != 0) {
    		 final TipDialog self = (TipDialog) target;
	    	if (exam) {
	            self.dismiss();
	        }
	        if (value != null) {
	            ((Runnable) value).run();
	        }
	        return;
    	}
        if (exam) {
            // An unchanged value returns early, so selecting the current option again neither
            // refreshes the view nor notifies the listener.
            if (value.equals(((LuckStoryFilterView) target).examFilter)) {
                return;
            }
            ((LuckStoryFilterView) target).examFilter = (String) value;
        } else {
            if (value.equals(((LuckStoryFilterView) target).formatFilter)) {
                return;
            }
            ((LuckStoryFilterView) target).formatFilter = (String) value;
        }
        ((LuckStoryFilterView) target).refreshSelection();
        if (((LuckStoryFilterView) target).listener != null) {
            ((LuckStoryFilterView) target).listener.onFilterChanged(
                    ((LuckStoryFilterView) target).sourceType,
                    ((LuckStoryFilterView) target).examFilter,
                    ((LuckStoryFilterView) target).formatFilter
            );
        }
    }
    /**
     * The check argument becomes the exam field.
     */
    public FilterClickListener(KeyEvent.Callback target, boolean check, Object value, int action) {
    	this.action = action;
    	this.target = target;
    	this.exam = check;
    	this.value = value;
	}
}
